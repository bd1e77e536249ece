/*
 * A global layout listener tied to a WindowCallbacks owner that ignores every layout pass.
 */
package animation

import android.view.ViewTreeObserver

class GlobalLayoutListener(
    val owner: WindowCallbacks
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() = Unit
}
