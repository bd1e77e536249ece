// Stand-in for the consent SDK's TV privacy-notice screen (lansano): its consent and
// legitimate-interest switches (on and off forms), its consent check boxes (a box each, or a
// consent/reject pair) with the do-not-sell box, the notice data, the settings screen it opens and
// the views that take focus first; the consent chosen and the action asked for are kept, nothing is
// sent.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import android.widget.CheckBox
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PcData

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
    var settingsFragment: SettingsFragment? = null
    var showsCheckBoxes: Boolean = false
    var consentCheckBox: CheckBox? = null
    var consentButton: CheckBox? = null
    var rejectionCheckBox: CheckBox? = null
    var doNotSellCheckbox: CheckBox? = null
    var pcData: PcData? = null
    val logTag = "TVPrivacyNotice"

    /** The notice's group, as the illustration details read it. */
    val groupJson: org.json.JSONObject?
        get() = privacyJson

    /** The consent last chosen on this screen, null until one is. */
    var consentGiven: Boolean? = null
        private set

    /** The button action last asked for: 1 the primary, 2 the secondary. */
    var lastAction: Int = 0
        private set

    fun updateConsentStatus(granted: Boolean) {
        consentGiven = granted
    }

    fun performPrimaryAction() {
        lastAction = 1
    }

    fun performSecondaryAction() {
        lastAction = 2
    }

    /** Shows the notice again from privacyJson; the stand-in has no views to fill. */
    fun refreshContent() {}
}
