/*
 * Handles clicks on the deactivation screen. Kind 0 switches client mode and its related
 * developer, logging, replay and override options off in the preferences store, then navigates
 * home and closes. Any other kind only closes the activity.
 */
package deactivation

import android.view.View
import com.solraren.android.analytics.internal.features.clientmode.ui.deactivationdialog.DeactivationActivity
import pref.keys.CallAction

// kind 0 resets the client mode settings before closing, any other kind only closes.
class DeactivationClickListener(val deactivationActivity: DeactivationActivity, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // Each listed option is written to its off value, false or, for the scroll delay,
                // 0, before the screen is left.
                val preferences = deactivationActivity.deactivationViewModel.preferencesStore
                preferences.putBoolean(CallAction.CLIENT_MODE_ACTIVATION_STATE, false)
                preferences.putBoolean(CallAction.LOCAL_LOG_VISUALIZER_MODE, false)
                preferences.putBoolean(CallAction.DEVELOPER_MODE_ACTIVATION_STATE, false)
                preferences.putBoolean(CallAction.LOCAL_SESSION_REPLAY_MODE, false)
                preferences.putBoolean(CallAction.VERBOSE_LOG, false)
                preferences.putInt(CallAction.CLIENT_MODE_LONG_SNAPSHOT_SCROLL_DELAY_MILLISECONDS, 0)
                preferences.putBoolean(CallAction.CLIENT_MODE_SCREENGRAPH_OPTIMIZATION_MODE, false)
                preferences.putBoolean(CallAction.DEVELOPER_OVERRIDE_FEATURE_FLAGS_ENABLED, false)
                // navigateHome is called before finish, while the activity is still running.
                deactivationActivity.navigator.navigateHome()
                deactivationActivity.finish()
            }
            else -> {
                deactivationActivity.finish()
            }
        }
    }
}
