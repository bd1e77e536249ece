// Stand-in for the session SDK's touch-capture holder (solraren): the touch listeners to install on a
// window and the decor view's global-layout listener.
package touch

import android.view.MotionEvent
import android.view.ViewTreeObserver
import android.view.Window
import java.lang.ref.WeakReference
import logging.Logger2

class TouchCaptureHolder(val listeners: List<(MotionEvent) -> Unit>) {
    val decorViewListener = DecorViewListener()

    class DecorViewListener : ViewTreeObserver.OnGlobalLayoutListener {
        val logger = Logger2("DecorViewListener")
        var windowRef: WeakReference<Window> = WeakReference(null)
        var layoutCount = 0

        override fun onGlobalLayout() {
            layoutCount++
        }
    }
}
