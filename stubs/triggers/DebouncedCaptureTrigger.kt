// Stand-in for the session-replay SDK's capture trigger that waits delayMillis on its handler after a window change.
package triggers

import android.os.Handler
import windows.WindowObserver

class DebouncedCaptureTrigger(val windowObserver: WindowObserver, val handler: Handler, val delayMillis: Long) : CaptureTrigger
