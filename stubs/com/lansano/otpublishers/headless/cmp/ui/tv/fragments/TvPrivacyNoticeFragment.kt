// Stand-in for the consent SDK's TV privacy-notice screen (lansano): its consent and
// legitimate-interest switches (on and off forms).
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment

class TvPrivacyNoticeFragment : Fragment() {
    var consentSwitch: SwitchCompat? = null
    var legIntSwitch: SwitchCompat? = null
    var consentOffSwitch: SwitchCompat? = null
    var legIntOffSwitch: SwitchCompat? = null
}
