/*
 * Adds click handling for accessibility services to the controls of VendorListFilterFragment, with
 * the behaviour chosen by the type fixed at construction. A click is handled by the branch for
 * that type, which returns true; any other action falls back to the default delegate. Type 1
 * clears the selection, and the other types dismiss the fragment, with type 0 first applying the
 * selection to the vendor list.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.lansano.otpublishers.headless.Internal.Helper.OTHelper

class TvFragmentAccessibilityDelegate(val fragment: VendorListFilterFragment, val type: Int) : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(view: View, info: AccessibilityNodeInfo) {
        when (type) {
            2 -> {
                super.onInitializeAccessibilityNodeInfo(view, info)
                // 16 is AccessibilityNodeInfo.ACTION_CLICK. performAccessibilityAction handles
                // type 2 in its else branch, which dismisses the fragment.
                info.addAction(16)
            }
            else -> {
                super.onInitializeAccessibilityNodeInfo(view, info)
            }
        }
    }

    override fun performAccessibilityAction(view: View, action: Int, bundle: Bundle?): Boolean {
        var boolVar: Boolean
        when (type) {
            0 -> {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    boolVar = true
                    val list = fragment.selectedItems
                    // updatePurposes is skipped when selectedItems or vendorListFragment is null, but
                    // dismiss() still runs.
                    if (list != null) {
                        val purposeAdapter = fragment.vendorListFragment
                        if (purposeAdapter != null) {
                            purposeAdapter.updatePurposes(list)
                        }
                    }
                    fragment.dismiss()
                } else {
                    boolVar = super.performAccessibilityAction(view, action, bundle)
                }
            }
            1 -> {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    boolVar = true
                    // The adapter's selection and selectedItems are both replaced with new empty
                    // lists. Each use of the adapter is null-checked, so a missing adapter skips
                    // only its own steps.
                    val adapter = fragment.filterAdapter
                    if (adapter != null) {
                        adapter.selectedList = ArrayList()
                    }
                    fragment.filterAdapter?.e()
                    fragment.selectedItems = ArrayList()
                    val hostActivity = fragment.context
                    // The clear label is announced only when context is non-null, and a null
                    // uiProperty or label announces an empty string.
                    if (hostActivity != null) {
                        val str = VendorListFilterFragment.uiProperty?.clearLabel
                        OTHelper.announceForAccessibility(hostActivity, str ?: "")
                    }
                } else {
                    boolVar = super.performAccessibilityAction(view, action, bundle)
                }
            }
            else -> {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    boolVar = true
                    fragment.dismiss()
                } else {
                    boolVar = super.performAccessibilityAction(view, action, bundle)
                }
            }
        }
        return boolVar
    }
}
