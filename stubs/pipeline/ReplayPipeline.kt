// Stand-in for the session-replay SDK's pipeline from snapshots to stored replay data.
package pipeline

import android.content.SharedPreferences
import session.ReplaySessionInfo
import settings.ReplayOptions
import snapshot.SnapshotProcessor
import java.io.File

class ReplayPipeline(val storage: File, val preferences: SharedPreferences, val sessionInfo: ReplaySessionInfo, val snapshots: SnapshotProcessor, val options: ReplayOptions)
