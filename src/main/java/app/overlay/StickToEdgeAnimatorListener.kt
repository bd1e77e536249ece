/*
 * Moves the floating button one frame at a time while the edge-snap animation runs, writing each
 * value into the shared fabParams.
 */
package app.overlay

import android.animation.ValueAnimator
import android.view.View
import android.view.WindowManager

class StickToEdgeAnimatorListener(
    private val fabParams: WindowManager.LayoutParams,
    private val animator: ValueAnimator,
    private val overlay: OverlayWindow,
    private val fabView: View,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val host = overlay
        val fab = fabView
        val params = fabParams
        // The animator's value is its x position as a float, which is cut to whole pixels.
        params.x = (animation.animatedValue as Float).toInt()
        // Failures are only logged, so the animation keeps going.
        val result = runCatching {
            host.windowManager.updateViewLayout(fab, params)
        }.exceptionOrNull()
        if (result != null) {
            host.logger.error("updateViewLayout during stickToTheEdge failed", result)
        }
    }
}
