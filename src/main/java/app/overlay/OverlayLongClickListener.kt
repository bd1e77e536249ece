/*
 * Opens the settings screen when the floating button is long-pressed, but only if the gesture is
 * still a tap and the overlay has callbacks.
 */
package app.overlay

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View

import com.solraren.android.analytics.internal.features.clientmode.ui.overlay.OverlayService
import com.solraren.android.analytics.internal.features.clientmode.ui.settings.SettingsActivity

class OverlayLongClickListener(
    private val overlay: OverlayWindow,
    private val touchHandler: FabTouchListener,
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        if (touchHandler.isTap) {
            val callbacks = overlay.callbacks
            if (callbacks != null) {
                val viewModel = (callbacks.service as OverlayService).viewModel
                val navigator = viewModel.navigator
                // Opens the settings screen
                val context: Context = navigator.application as Application
                val intent = Intent(context, SettingsActivity::class.java)
                // NEW_TASK is required because the activity is started from the application
                // context and not from an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
        // true is returned even when nothing was opened, which consumes the long press so no click
        // follows it.
        return true
    }
}
