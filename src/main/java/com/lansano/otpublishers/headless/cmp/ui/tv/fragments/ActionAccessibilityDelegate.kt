/*
 * Accessibility delegate for several SubGroupDetailFragment views, where kind selects the
 * behaviour. Kind 0 presents its host as a checkable checkbox, and while OTHelper.h0 is true for
 * the fragment's context, a click calls toggleLegIntConsent. On a click, kinds 1 and 2 open the
 * group details dialog and the vendor list, and any other kind opens the SDK list. Actions that
 * are not handled go to the platform delegate.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.lansano.otpublishers.headless.Internal.Helper.OTHelper

class ActionAccessibilityDelegate(val fragment: SubGroupDetailFragment, val kind: Int) : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        when (kind) {
            0 -> {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
                info.isCheckable = true
                info.className = "android.widget.CheckBox"
                // The checked state copies legIntCheckBox only when the same h0 check passes;
                // otherwise the node keeps the checked value that super set.
                if (OTHelper.h0(fragment.context!!)) {
                    info.isChecked = fragment.legIntCheckBox!!.isChecked
                }
            }
            else -> super.onInitializeAccessibilityNodeInfo(host, info)
        }
    }

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        return when (kind) {
            // Returning true marks the click as consumed, so the super implementation does not
            // also handle it.
            0 -> if (OTHelper.h0(fragment.context!!) && action == AccessibilityNodeInfo.ACTION_CLICK) {
                fragment.toggleLegIntConsent()
                true
            } else super.performAccessibilityAction(host, action, args)
            // Kinds 1, 2 and the default only handle ACTION_CLICK, and they handle it whatever h0
            // returns.
            1 -> if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                fragment.showGroupDetailsDialog()
                true
            } else super.performAccessibilityAction(host, action, args)
            2 -> if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                fragment.showVendorList()
                true
            } else super.performAccessibilityAction(host, action, args)
            else -> if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                fragment.showSdkList()
                true
            } else super.performAccessibilityAction(host, action, args)
        }
    }

}
