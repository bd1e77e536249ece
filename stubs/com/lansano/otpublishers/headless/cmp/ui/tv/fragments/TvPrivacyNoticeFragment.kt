// Stand-in for the consent SDK's TV privacy-notice screen (lansano): its consent and
// legitimate-interest switches (on and off forms), the notice data and the views that take focus
// first.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment

class TvPrivacyNoticeFragment : Fragment() {
    var consentSwitch: SwitchCompat? = null
    var legIntSwitch: SwitchCompat? = null
    var consentOffSwitch: SwitchCompat? = null
    var legIntOffSwitch: SwitchCompat? = null
    var privacyJson: org.json.JSONObject? = null
    var partnersLinkView: View? = null
    var firstFocusView: View? = null
    var secondFocusView: View? = null
    var thirdFocusView: View? = null

    /** Shows the notice again from privacyJson; the stand-in has no views to fill. */
    fun refreshContent() {}
}
