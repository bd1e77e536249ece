// Stand-in for the analytics SDK's client-mode deactivation dialog activity (solraren): holds the
// settings store its buttons reset and a navigator back to the app's start screen.
package com.solraren.android.analytics.internal.features.clientmode.ui.deactivationdialog

import android.app.Activity
import android.os.Bundle
import pref.keys.PreferencesStore

class DeactivationActivity : Activity() {
    lateinit var deactivationViewModel: DeactivationViewModel
    lateinit var navigator: Navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        deactivationViewModel = DeactivationViewModel(PreferencesStore(applicationContext))
        navigator = Navigator(this)
    }

    class DeactivationViewModel(val preferencesStore: PreferencesStore)

    class Navigator(private val activity: Activity) {
        fun navigateHome() {
            val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
            activity.startActivity(intent)
        }
    }
}
