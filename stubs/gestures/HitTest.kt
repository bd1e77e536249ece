// Stand-in for the session SDK's touch hit test: the last (deepest) visited view whose on-screen
// bounds hold the point becomes the target.
package gestures

import android.view.View
import visitors.TargetHolder

class HitTest(private val touchX: Float, private val touchY: Float, private val holder: TargetHolder) : (View) -> Unit {
    override fun invoke(view: View) {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        if (touchX >= location[0] && touchX < location[0] + view.width && touchY >= location[1] && touchY < location[1] + view.height) {
            holder.target = view
        }
    }
}
