// Stand-in for the consent SDK's TV vendor-consent screen (lansano): the vendor's data, its consent
// and legitimate-interest check boxes and the policy links it can show; choices are kept, nothing
// is sent.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.content.Context
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import org.json.JSONObject

class ConsentFragment : Fragment() {
    /** The vendor's policy links as the SDK's UI properties give them. */
    class PolicyLinks(val privacyLink: String?, val legIntClaimLink: String?)

    var fragmentContext: Context? = null
    var jsonObject: JSONObject? = null
    var policyLinks: PolicyLinks? = null
    lateinit var consentCheckbox: CheckBox
    lateinit var legIntCheckbox: CheckBox
    var consentClicked = false
    var legIntClicked = false

    /** The policy link last asked for: the vendor's URL and the link text shown with it. */
    var shownPolicyLink: Pair<String?, String?>? = null
        private set

    fun showPolicyLink(url: String?, linkText: String?) {
        shownPolicyLink = url to linkText
    }
}
