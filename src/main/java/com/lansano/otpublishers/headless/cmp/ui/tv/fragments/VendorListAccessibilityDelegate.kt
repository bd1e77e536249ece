/*
 * Accessibility delegate for the vendor list screen, where kind selects the control it serves.
 * Kinds 8 and 11 add a click action to the node, and every other kind keeps the default node. On
 * ACTION_CLICK, each kind runs one KeyNavigationListener action: an alphabet filter, select all or
 * none, allow all, reject all, confirm, continue without accepting or close through k1_2.x, or a
 * back step that restores list focus. Any other action returns the platform delegate's result.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.lansano.otpublishers.headless.UI.Helper.k1_2

class VendorListAccessibilityDelegate(val fragment: KeyNavigationListener, val kind: Int) :
    View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        when (kind) {
            // Kind 11 has no case of its own in performAccessibilityAction, so its click reaches
            // the back step in the else branch.
            11 -> {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
            }
            8 -> {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
            }
            else -> super.onInitializeAccessibilityNodeInfo(host, info)
        }
    }

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        return when (kind) {
            // Each filter kind passes a range key and the matching filter view: 10 uses A_F, 0
            // uses G_L, 1 uses M_R and 2 uses S_Z.
            10 -> if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                fragment.applyAlphabetFilter("A_F", fragment.filterAlphabetAF)
                true
            } else super.performAccessibilityAction(host, action, args)
            // Kinds 7 and 8 call k1_2.x with the same arguments apart from the action string, and
            // both are tagged with vendorListTag.
            7 -> if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                k1_2.x(
                    fragment.activityHost,
                    fragment.sdk,
                    fragment.otConfiguration,
                    "VENDOR_LIST_CONTINUE_WITHOUT_ACCEPTING",
                    fragment.vendorListTag
                )
                true
            } else super.performAccessibilityAction(host, action, args)
            3 -> if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                fragment.onSelectAll()
                true
            } else super.performAccessibilityAction(host, action, args)
            4 -> if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                // Kinds 4, 5 and 6 send codes 31, 32 and 33, each with a label, to
                // onVendorListAction.
                fragment.onVendorListAction(31, "VendorList - Allow All")
                true
            } else super.performAccessibilityAction(host, action, args)
            2 -> if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                fragment.applyAlphabetFilter("S_Z", fragment.filterAlphabetSZ)
                true
            } else super.performAccessibilityAction(host, action, args)
            9 -> if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                fragment.onSelectNone()
                true
            } else super.performAccessibilityAction(host, action, args)
            1 -> if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                fragment.applyAlphabetFilter("M_R", fragment.filterAlphabetMR)
                true
            } else super.performAccessibilityAction(host, action, args)
            0 -> if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                fragment.applyAlphabetFilter("G_L", fragment.filterAlphabetGL)
                true
            } else super.performAccessibilityAction(host, action, args)
            6 -> if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                fragment.onVendorListAction(33, "VendorList - Confirm")
                true
            } else super.performAccessibilityAction(host, action, args)
            5 -> if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                fragment.onVendorListAction(32, "VendorList - Reject All")
                true
            } else super.performAccessibilityAction(host, action, args)
            8 -> if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                k1_2.x(
                    fragment.activityHost,
                    fragment.sdk,
                    fragment.otConfiguration,
                    "VENDOR_LIST_CLOSE",
                    fragment.vendorListTag
                )
                true
            } else super.performAccessibilityAction(host, action, args)
            else -> if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                // Back step for kind 11 and for any kind without its own case: vlBack is removed
                // from accessibility before restoreVendorListFocus runs.
                fragment.vlBack.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
                fragment.restoreVendorListFocus()
                true
            } else super.performAccessibilityAction(host, action, args)
        }
    }

}
