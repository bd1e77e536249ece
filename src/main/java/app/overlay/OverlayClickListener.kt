/*
 * Starts a screenshot when the floating button is tapped, with the overlay's dialog as the
 * callback.
 */
package app.overlay

import android.view.View

import com.solraren.android.analytics.internal.features.clientmode.ui.overlay.OverlayService

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OverlayClickListener(
    private val overlay: OverlayWindow,
    private val touchHandler: FabTouchListener,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // A click at the end of a drag is ignored.
        if (touchHandler.isTap) {
            val callbacks = overlay.callbacks
            if (callbacks != null) {
                val viewModel = (callbacks.service as OverlayService).viewModel
                val showDialog = (callbacks.overlay as OverlayWindow)::showSnapshotDialog
                // Adding Dispatchers.Main to the view model's context starts takeSnapshot on the
                // main thread.
                CoroutineScope(viewModel.scopeContext + Dispatchers.Main).launch {
                    viewModel.takeSnapshot(showDialog)
                }
            }
        }
    }
}
