package app.overlay

import android.view.View

import com.solraren.android.analytics.internal.features.clientmode.ui.overlay.OverlayService

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Overlay action: kinds 0 and 1 make the fab visible again, any other kind locks the view
 * model's mutex and raises its flag.
 */
class OverlayActionLambda(private val overlay: OverlayWindow, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0, 1 -> {
                // fabView is read only when fabContainer is set. Otherwise nothing changes.
                val view = if (overlay.fabContainer != null) overlay.fabView() else null
                view?.visibility = View.VISIBLE
            }
            else -> {
                val callbacks = overlay.callbacks
                if (callbacks != null) {
                    val viewModel = (callbacks.service as OverlayService).viewModel
                    // The result of tryLock is ignored, so the flag is set whether or not the lock
                    // was taken.
                    viewModel.lock.mutex.tryLock()
                    (viewModel.recorder.state.cancelled as AtomicBoolean).set(true)
                }
            }
        }
    }
}
