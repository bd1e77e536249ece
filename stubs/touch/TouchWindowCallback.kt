// Stand-in for the session SDK's touch-capturing window callback (solraren): passes every touch to the
// shared listeners, then to the wrapped callback.
package touch

import android.view.MotionEvent
import android.view.Window

class TouchWindowCallback(val wrapped: Window.Callback) : Window.Callback by wrapped {

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        dispatcher(event)
        return wrapped.dispatchTouchEvent(event)
    }

    companion object {
        @JvmStatic
        var listeners: List<(MotionEvent) -> Unit> = emptyList()

        @JvmStatic
        val dispatcher: (MotionEvent) -> Unit = { event -> listeners.forEach { it(event) } }
    }
}
