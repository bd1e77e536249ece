/*
 * Acts as a one-argument callback whose fixed key decides what happens to the value it receives.
 * Key 3 opens a share chooser for an Intent. Keys 0 and 2 and any unlisted key each store a
 * Boolean under a different preference, and key 1 stores an Int.
 */
package app.settings

import android.content.Intent
import pref.keys.CallAction
import pref.keys.PreferencesStore as PreferenceStore

class SettingsActionHandler(val fragment: SettingsFragment, val key: Int) : (Any?) -> Unit {
    companion object {
        private const val KEY_LOCAL_SNAPSHOTS_SCROLL_DELAY = 1
        private const val KEY_SESSION_LIFETIME = 0
        private const val KEY_SHARE_SESSION = 3
    }

    override fun invoke(action: Any?): Unit {
        when (this.key) {
            // The action must be an Intent, or the cast throws ClassCastException, and the chooser
            // has no title. If context() returns null, nothing starts.
            KEY_SHARE_SESSION -> {
                this.fragment.context()?.startActivity(Intent.createChooser(action as Intent, null as CharSequence?))
            }
            2 -> {
                (this.fragment.settingsViewModel.b as PreferenceStore).putBoolean(CallAction.CLIENT_MODE_SCREENGRAPH_OPTIMIZATION_MODE, action as Boolean)
            }
            KEY_LOCAL_SNAPSHOTS_SCROLL_DELAY -> {
                (this.fragment.settingsViewModel.b as PreferenceStore).putInt(CallAction.CLIENT_MODE_LONG_SNAPSHOT_SCROLL_DELAY_MILLISECONDS, (action as Number).toInt())
            }
            KEY_SESSION_LIFETIME -> {
                (this.fragment.settingsViewModel.b as PreferenceStore).putBoolean(CallAction.LOCAL_SESSION_REPLAY_MODE, action as Boolean)
            }
            else -> {
                (this.fragment.settingsViewModel.b as PreferenceStore).putBoolean(CallAction.DEVELOPER_SESSION_TIMEOUT_TO_0, action as Boolean)
            }
        }
    }
}
