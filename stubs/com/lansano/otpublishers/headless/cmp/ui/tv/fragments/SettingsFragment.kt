// Stand-in for the consent SDK's TV settings screen (lansano): the consent screen it hosts and the
// page last asked for.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import androidx.fragment.app.Fragment

class SettingsFragment : Fragment() {
    var tvConsentFragment: ConsentTvFragment? = null

    var lastPage: Int = 0
        private set

    fun navigate(page: Int) {
        lastPage = page
    }
}
