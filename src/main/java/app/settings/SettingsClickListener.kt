/*
 * Handles clicks on settings buttons. Button type 0 sends a back press, and any other type
 * increments activity.X. When developer activation is not yet stored and that count reaches
 * exactly 10, it launches DeveloperActivationActivity through c0.
 */
package app.settings

import android.content.Intent
import android.view.View
import com.solraren.android.analytics.internal.features.clientmode.ui.developer.DeveloperActivationActivity
import com.solraren.android.analytics.internal.features.clientmode.ui.settings.SettingsActivity
import pref.keys.CallAction
import pref.keys.PreferencesStore as PreferenceStore

class SettingsClickListener(val activity: SettingsActivity, val buttonType: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (this.buttonType) {
            0 -> {
                this.activity.onBackPressedDispatcher.onBackPressed()
            }
            else -> {
                this.activity.X++
                if (!(this.activity.settingsViewModel.b as PreferenceStore).getBoolean(CallAction.DEVELOPER_MODE_ACTIVATION_STATE, false) && this.activity.X == 10) {
                    val startDeveloperActivity = Intent(this.activity, DeveloperActivationActivity::class.java)
                    this.activity.c0.launch(startDeveloperActivity)
                }
            }
        }
    }
}
