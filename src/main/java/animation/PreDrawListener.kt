/*
 * Runs the owner's onDraw before each draw pass and always lets drawing proceed.
 */
package animation

import android.view.ViewTreeObserver

class PreDrawListener(
    val owner: WindowCallbacks
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        owner.onDraw.invoke()
        return true
    }
}
