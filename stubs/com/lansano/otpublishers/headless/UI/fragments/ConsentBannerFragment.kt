// Stand-in for the consent SDK's mobile banner and preference centre (lansano; the first commit holds only
// listeners of them): the banner offers Accept all, Reject all and the preference centre, which shows a
// switch for each purpose of the domain and Confirm my choices, which stores every switch as it stands. A choice is stored and saved by the SDK,
// then its views are dismissed.
package com.lansano.otpublishers.headless.UI.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Switch
import androidx.fragment.app.DialogFragment
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK

class ConsentBannerFragment : DialogFragment() {
    lateinit var sdk: OTPublishersHeadlessSDK
    var configuration: OTConfiguration? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        fun button(label: String, onClick: () -> Unit) = layout.addView(Button(requireContext()).apply {
            text = label
            typeface = configuration?.getOtTypeFaceMap("id_regular")
            setOnClickListener { onClick() }
        })
        fun all(consented: Boolean, interactionType: String) {
            sdk.domainGroups.forEach { sdk.updatePurposeConsent(it, consented) }
            close(interactionType)
        }
        button("Accept all") { all(true, "Banner - Allow All") }
        button("Reject all") { all(false, "Banner - Reject All") }
        button("Manage preferences") {
            layout.removeAllViews()
            val switches = sdk.domainGroups.associateWith { groupId ->
                Switch(requireContext()).apply {
                    text = sdk.getPurposeName(groupId)
                    isChecked = sdk.getPurposeConsentLocal(groupId) == 1
                    layout.addView(this)
                }
            }
            button("Confirm my choices") {
                switches.forEach { (groupId, switch) -> sdk.updatePurposeConsent(groupId, switch.isChecked) }
                close("Preference Center - Confirm")
            }
        }
        return layout
    }

    private fun close(interactionType: String) {
        sdk.saveConsent(interactionType)
        dismiss()
        sdk.notifyAllViewsDismissed(interactionType)
    }

    companion object {
        const val TAG = "OT_BANNER"
    }
}
