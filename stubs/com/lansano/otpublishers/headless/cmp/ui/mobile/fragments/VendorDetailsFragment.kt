// Stand-in for the consent SDK's vendor-details screen (lansano): the vendor shown, its consent and
// legitimate-interest toggles with their colours, the SDK they update and the listener of its UI
// events.
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import com.lansano.otpublishers.headless.Internal.Event.UiEventListener
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import org.json.JSONObject

class VendorDetailsFragment : Fragment() {
    var oTPublishersSDK: OTPublishersHeadlessSDK? = null
    var uiEventListener: UiEventListener? = null
    var vendorId: String? = null
    var vendorDetails: JSONObject? = null
    lateinit var vdConsentToggle: SwitchCompat
    lateinit var vdLIToggle: SwitchCompat

    /** Track colour of the toggles, and their thumb colours when on and off, from the SDK's UI properties. */
    var consentValue: Any? = null
    var flagOn: Any? = null
    var flagOff: Any? = null
}
