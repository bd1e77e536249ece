// Stand-in for the session-replay SDK's snapshot processor of a session.
package snapshot

import kotlinx.coroutines.CoroutineScope
import session.ReplaySessionInfo

class SnapshotProcessor(val sessionInfo: ReplaySessionInfo, val scope: CoroutineScope)
