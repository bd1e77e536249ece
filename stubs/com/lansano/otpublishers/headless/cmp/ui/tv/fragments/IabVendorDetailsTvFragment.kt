// Stand-in for the consent SDK's TV details screen of an IAB vendor (lansano), which its vendor list
// shows beside itself (the Google vendors' screen is the first commit's VendorDetailsTvFragment): the
// consent and legitimate-interest cards and the vendor's two privacy links, set from the vendor's JSON
// (keys as the IAB global vendor list names them), and the first of them taking the focus.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import org.json.JSONObject

class IabVendorDetailsTvFragment : Fragment() {
    var vendorDetails: JSONObject? = null
    lateinit var consentCard: LinearLayout
    lateinit var legIntCard: LinearLayout
    lateinit var tvPolicyUrl: Button
    lateinit var tvPolicyLiUrl: Button

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        consentCard = LinearLayout(context).apply { isFocusable = true }
        legIntCard = LinearLayout(context).apply { isFocusable = true }
        tvPolicyUrl = Button(context)
        tvPolicyLiUrl = Button(context)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            listOf(consentCard, legIntCard, tvPolicyUrl, tvPolicyLiUrl).forEach { addView(it) }
        }
    }

    /** Each card shows only when the vendor has purposes of its kind; the links show the vendor's URLs. */
    fun refreshViews() {
        val vendor = vendorDetails
        consentCard.visibility = if ((vendor?.optJSONArray("purposes")?.length() ?: 0) > 0) View.VISIBLE else View.GONE
        legIntCard.visibility = if ((vendor?.optJSONArray("legIntPurposes")?.length() ?: 0) > 0) View.VISIBLE else View.GONE
        tvPolicyUrl.text = vendor?.optString("policyUrl").orEmpty()
        tvPolicyLiUrl.text = vendor?.optString("legIntClaim").orEmpty()
    }

    /** Focus goes to the first card shown, else the first link with a URL. */
    fun Z() {
        listOf(consentCard, legIntCard).firstOrNull { it.visibility == View.VISIBLE }?.requestFocus()
            ?: listOf(tvPolicyUrl, tvPolicyLiUrl).firstOrNull { it.text.isNotEmpty() }?.requestFocus()
    }
}
