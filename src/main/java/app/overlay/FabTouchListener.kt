/*
 * Lets the user drag the overlay's floating button, then slides it to the nearer side edge when
 * the finger is lifted. Each move writes the clamped position into the overlay's shared fabParams
 * and pushes it to the WindowManager. isTap stays true only while the finger stays near its down
 * point, and the click and long-click listeners read it to ignore drags.
 */
package app.overlay

import android.view.MotionEvent
import android.view.View

import kotlin.math.abs

class FabTouchListener(private val overlay: OverlayWindow) : View.OnTouchListener {
    private var initialX = 0
    private var initialY = 0
    private var initialTouchX = 0F
    private var initialTouchY = 0F
    var isTap = true

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val host = overlay
        when (event.action) {
            // Records the start positions that the later move events are measured against.
            MotionEvent.ACTION_DOWN -> {
                isTap = true
                val p = host.fabParams
                initialX = p.x
                initialY = p.y
                initialTouchX = event.rawX
                initialTouchY = event.rawY
            }

            MotionEvent.ACTION_UP -> {
                // Skips the snap when the button is no longer attached to a window.
                if (host.fabView().windowToken == null) return false
                val fabTmp = host.fabView()
                val fabParamsTmp = host.fabParams
                val overlayWidth = host.overlayWidth
                val fabWidth = fabTmp.width
                val maxOverlayX = overlayWidth - fabWidth
                // The button goes to the edge nearer its centre. For example, with an overlay 1000
                // wide, a button 100 wide and x at 300, the centre 350 is below 500, so it goes to
                // 0.
                val end = if (fabParamsTmp.x + fabWidth / 2 < overlayWidth / 2) {
                    0
                } else {
                    maxOverlayX
                }
                val animator = host.fabAnimator
                animator.setFloatValues(
                    fabParamsTmp.x.toFloat(),
                    end.toFloat(),
                )
                animator.addUpdateListener(
                    StickToEdgeAnimatorListener(fabParamsTmp, animator, host, fabTmp),
                )
                animator.start()
            }

            MotionEvent.ACTION_MOVE -> {
                // x moves opposite to the finger's horizontal motion, so with initialX 100 a move
                // 30 to the right gives 70. It is then clamped to 0..overlayWidth minus the button
                // width.
                var newParamsX = initialX - (event.rawX - initialTouchX).toInt()
                if (newParamsX < 0) newParamsX = 0
                val maxParamsX = host.overlayWidth - host.fabView().width
                if (maxParamsX <= newParamsX) newParamsX = maxParamsX

                // y is kept within plus or minus half the overlay height.
                val maxNewParamsY = host.overlayHeight / 2
                var newParamsY = initialY + (event.rawY - initialTouchY).toInt()
                val minNewParamsY = -maxNewParamsY
                if (newParamsY < minNewParamsY) newParamsY = minNewParamsY
                if (maxNewParamsY <= newParamsY) newParamsY = maxNewParamsY

                host.fabParams.x = newParamsX
                host.fabParams.y = newParamsY
                // A failed layout update is logged rather than thrown, so the drag keeps going.
                val result = runCatching {
                    host.windowManager.updateViewLayout(host.fabView(), host.fabParams)
                }.exceptionOrNull()
                if (result != null) {
                    host.logger.error("updateViewLayout failed", result)
                }

                if (isTap) {
                    val xDiff = abs(initialTouchX - event.rawX)
                    val yDiff = abs(initialTouchY - event.rawY)
                    // Moving 70 pixels or more on either axis turns the gesture into a drag for
                    // good.
                    if (xDiff >= 70f || yDiff >= 70f) {
                        isTap = false
                    }
                }
            }
        }
        // Returning false leaves the event unconsumed, so the view's click and long-click
        // listeners can still run.
        return false
    }
}
