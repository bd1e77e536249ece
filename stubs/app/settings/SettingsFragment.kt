// Stand-in for the session SDK's client-mode settings fragment (not served by any registry): only what
// the app's settings handler touches, its context and the settings view model holding the store.
package app.settings

import android.content.Context
import androidx.fragment.app.Fragment
import com.solraren.android.analytics.internal.features.clientmode.ui.settings.SettingsActivity

class SettingsFragment : Fragment() {
    @JvmField
    val settingsViewModel = SettingsActivity.SettingsViewModel()

    fun context(): Context? = getContext()
}
