// Stand-in for the consent SDK's TV QR-code dialog (lansano): shows where a vendor's policy is; the
// stand-in keeps the data it is given and draws no code.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import androidx.fragment.app.DialogFragment

class QrCodeFragment : DialogFragment() {
    var qrCodeData: String? = null
    var vendorName: String? = null

    companion object {
        @JvmStatic
        var uiProperty: Any? = null
    }
}
