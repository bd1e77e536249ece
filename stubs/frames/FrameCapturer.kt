// Stand-in for the session-replay SDK's frame capturer (nothing is captured here).
package frames

import kotlinx.coroutines.CoroutineScope
import replaycore.ReplayTask
import triggers.CaptureTrigger
import windows.WindowObserver

class FrameCapturer(val windowObserver: WindowObserver, val trigger: CaptureTrigger, val task: ReplayTask, val scope: CoroutineScope)
