// Stand-in for the session SDK's (solraren) client-mode settings screen. The screen's content is
// the vendor's; only what the app's code touches is here: the tap counter that opens developer
// activation, the settings view model and the launcher that starts the next screen.
package com.solraren.android.analytics.internal.features.clientmode.ui.settings

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

class SettingsActivity : ComponentActivity() {
    /** Taps counted on the version row. */
    @JvmField
    var X: Int = 0

    @JvmField
    val settingsViewModel = SettingsViewModel()

    @JvmField
    val c0: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /** The settings screen's state; [b] is the SDK's settings store. */
    class SettingsViewModel {
        @JvmField
        var b: Any? = null
    }
}
