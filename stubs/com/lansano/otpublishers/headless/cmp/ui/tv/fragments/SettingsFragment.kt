// Stand-in for the consent SDK's TV settings screen (lansano): the consent screen it hosts.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import androidx.fragment.app.Fragment

class SettingsFragment : Fragment() {
    var tvConsentFragment: ConsentTvFragment? = null
}
