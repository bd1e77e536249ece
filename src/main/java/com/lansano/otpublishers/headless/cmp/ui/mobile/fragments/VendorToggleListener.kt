/*
 * Pushes a vendor's consent or legitimate-interest switch change to the SDK under the iab group,
 * then restyles that switch for its new state. A type of 0 handles the consent toggle, and any
 * other value handles the legitimate-interest toggle.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.widget.CompoundButton

import com.lansano.otpublishers.headless.Internal.Helper.OTHelper

class VendorToggleListener(val owner: VendorDetailsFragment, val type: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val fragment = owner
        when (type) {
            0 -> {
                // A null SDK skips the update but the restyle below still runs; a null vendorId is
                // sent as an empty string.
                fragment.oTPublishersSDK?.updateVendorConsent("iab", fragment.vendorId ?: "", isChecked)
                if (isChecked) {
                    // Restyling uses consentValue with flagOn or flagOff and happens only while
                    // vendorDetails is non-null.
                    if (fragment.vendorDetails != null) {
                        val ctx = fragment.requireContext()
                        OTHelper.setToggleState(ctx, fragment.vdConsentToggle, fragment.consentValue, fragment.flagOn)
                    }
                } else if (fragment.vendorDetails != null) {
                    val ctx = fragment.requireContext()
                    OTHelper.setToggleState(ctx, fragment.vdConsentToggle, fragment.consentValue, fragment.flagOff)
                }
            }
            else -> {
                // Same flow as the consent branch, for legitimate interest on vdLIToggle.
                fragment.oTPublishersSDK?.updateVendorLegitInterest("iab", fragment.vendorId ?: "", isChecked)
                if (isChecked) {
                    if (fragment.vendorDetails != null) {
                        val ctx = fragment.requireContext()
                        OTHelper.setToggleState(ctx, fragment.vdLIToggle, fragment.consentValue, fragment.flagOn)
                    }
                } else if (fragment.vendorDetails != null) {
                    val ctx = fragment.requireContext()
                    OTHelper.setToggleState(ctx, fragment.vdLIToggle, fragment.consentValue, fragment.flagOff)
                }
            }
        }
    }
}
