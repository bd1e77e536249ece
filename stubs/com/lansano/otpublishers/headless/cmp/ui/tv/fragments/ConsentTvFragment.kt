// Stand-in for the consent SDK's TV consent screen (lansano): its consent check boxes (one box, or
// an on/off pair) and the actions its buttons trigger; the consent chosen is kept, nothing is sent.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.widget.CheckBox
import androidx.fragment.app.Fragment

class ConsentTvFragment : Fragment() {
    lateinit var consentCheckBox: CheckBox
    lateinit var onCheckBox: CheckBox
    lateinit var offCheckBox: CheckBox
    var singleCheckBoxMode: Boolean = false

    /** The consent last chosen on this screen, null until one is. */
    var consentGiven: Boolean? = null
        private set

    /** The button action last asked for (accept all, reject all, save, vendors, partners). */
    var lastButtonAction: Int = 0
        private set

    fun updateConsent(granted: Boolean) {
        consentGiven = granted
    }

    fun handleButtonAction(action: Int) {
        lastButtonAction = action
    }

    /** Reloads the screen's data; the stand-in has none to load. */
    fun fetchDataAndShow(refresh: Boolean) {}
}
