// Stand-in for the consent SDK's consent check-box listener of its TV vendor details (lansano): a
// change the user made (not the box being set from stored data) is written to the SDK.
package com.lansano.otpublishers.headless.UI.TVUI.fragments

import android.widget.CompoundButton
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.VendorDetailsTvFragment

internal class ConsentCheckedChangeListener(val kind: Int, val owner: VendorDetailsTvFragment) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        if (!owner.consentToggled) return
        val vendorId = owner.vendorDetails?.optString("id") ?: return
        owner.sdk?.updateVendorConsent("iab", vendorId, isChecked)
    }
}
