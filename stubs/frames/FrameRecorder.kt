// Stand-in for the session-replay SDK's screen-view frame recorder (nothing is recorded here).
package frames

import android.app.Application
import kotlinx.coroutines.CoroutineScope

class FrameRecorder(val application: Application, val first: Any?, val second: Any?, val scope: CoroutineScope)
