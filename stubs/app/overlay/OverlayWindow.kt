// Stand-in for the analytics SDK's client-mode overlay window: the floating button (fab) that the
// overlay listeners move, show and snap to an edge, the window manager that lays it out, and the
// callbacks of the overlay service. Nothing is shown: client mode never starts here.
package app.overlay

import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.WindowManager

class OverlayWindow(
    val windowManager: WindowManager,
    private val fab: View,
) {
    val logger = Logger()
    val fabParams = WindowManager.LayoutParams()
    val fabAnimator: ValueAnimator = ValueAnimator()
    var overlayWidth: Int = 0
    var overlayHeight: Int = 0

    /** The container of the fab; null until the overlay is shown. */
    var fabContainer: View? = null

    /** Null until the overlay service binds. */
    var callbacks: Callbacks? = null

    fun fabView(): View = fab

    /** Shows the dialog of a snapshot that was taken. */
    fun showSnapshotDialog(snapshot: Any?) {
        logger.error("snapshot dialog is not available", null)
    }

    /** The overlay service and the overlay that it drives. */
    class Callbacks(val service: Any?, val overlay: Any?)

    class Logger {
        fun error(message: String, throwable: Throwable?) {
            Log.e("OverlayWindow", message, throwable)
        }
    }
}
