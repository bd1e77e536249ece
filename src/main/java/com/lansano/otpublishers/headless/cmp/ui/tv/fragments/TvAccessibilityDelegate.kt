/*
 * Gives a TV vendor details screen its own accessibility handling, chosen by the type passed at
 * construction. With type 0 an accessibility click opens a QR code dialog built from the owner's
 * vendor details "policyUrl" and its vendor policy text. Any other type treats the click as
 * flipping the owner's consent checkbox and marking consent as toggled. Only type 1 also describes
 * the host to accessibility services as a checkable CheckBox that mirrors that box's state.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.CheckBox

internal class TvAccessibilityDelegate(
    val owner: VendorDetailsTvFragment,
    val type: Int
) : View.AccessibilityDelegate() {
    /**
     * A handled click returns true in both branches; only actions other than a click defer to the
     * superclass and return its result.
     */
    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        when (type) {
            0 -> {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    // Both values may be null when the owner has no vendor details or data; they
                    // are passed to the QR fragment as they are.
                    val policyUrl = owner.vendorDetails?.optString("policyUrl")
                    val vendorName = owner.vendorData?.policyText
                    val qrCodeFragment = VendorQrCodeFragment().apply {
                        arguments = Bundle().apply { putString("OTTVQrCode", "QRCode") }
                        qrCodeData=policyUrl
                        this.vendorName = vendorName
                    }
                    VendorQrCodeFragment.uiProperty = VendorDetailsTvFragment.uiProperty
                    qrCodeFragment.show(owner.childFragmentManager, "QRCode")
                } else {
                    return super.performAccessibilityAction(host, action, args)
                }
            }
            else-> {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    // The flag is set before the box is flipped, so code that reacts to the check
                    // change already sees consentToggled as true.
                    owner.consentToggled = true
                    owner.consentCheckbox.isChecked = owner.consentCheckbox.isChecked.not()
                } else {
                    return super.performAccessibilityAction(host, action, args)
                }
            }
        }
        return true
    }

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        when (type) {
            // Type 1 is announced as a checkable CheckBox carrying the owner checkbox's current
            // state, so the host is read out as a toggle; type 0 and any other type keep the
            // default node info.
            1 -> {
                // The superclass fills in the default info first, and the fields set below then
                // replace its class name and checked state.
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.run {
                    addAction(AccessibilityNodeInfo.ACTION_CLICK)
                    isCheckable = true
                    className = CheckBox::class.java.name
                    isChecked = owner.consentCheckbox.isChecked
                }
            }
            else-> super.onInitializeAccessibilityNodeInfo(host, info)
        }
    }
}
