/*
 * Bundles draw, layout and motion callbacks and lazily creates one listener of each kind per
 * instance, so a registered listener can later be removed.
 */
package animation

import app.callbacks.DispatchLambda
import app.events3.WindowManagerProvider

data class WindowCallbacks(
    val onDraw: WindowManagerProvider,
    val onLayout: WindowManagerProvider,
    val onMotionEvent: DispatchLambda
) {

    val windowListener = lazy { ContextExecutor(this) }

    val preDrawListener = lazy { PreDrawListener(this) }

    val globalLayoutListener = lazy { GlobalLayoutListener(this) }
}
