// Stand-in for the session SDK's touch hit collector: adds each visited view whose on-screen
// bounds hold the touch point to hits.
package collectors

import android.view.View

class HitCollector(private val hits: MutableList<Any?>, private val touchX: Float, private val touchY: Float) : (View) -> Unit {
    override fun invoke(view: View) {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        if (touchX >= location[0] && touchX < location[0] + view.width && touchY >= location[1] && touchY < location[1] + view.height) {
            hits.add(view)
        }
    }
}
