/*
 * AndroidX accessibility delegate that reports its host view as a checkable checkbox. Kind selects
 * which of the SubGroupDetailFragment's checkboxes supplies the checked state.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class CheckedStateAccessibilityDelegate(val fragment: SubGroupDetailFragment, val kind: Int) :
    AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(view: View, info: AccessibilityNodeInfoCompat) {
        when (kind) {
            0 -> {
                super.onInitializeAccessibilityNodeInfo(view, info)
                info.isCheckable = true
                // Kind 0 reports the state of consentCheckBox directly.
                info.isChecked = fragment.consentCheckBox!!.isChecked
                info.className = "android.widget.CheckBox"
            }
            1 -> {
                super.onInitializeAccessibilityNodeInfo(view, info)
                info.isCheckable = true
                // Kinds 1 and 2 report the inverse of consentOnCheckBox or consentOffCheckBox, so
                // when the underlying box is checked, the node is announced as unchecked.
                info.isChecked = !fragment.consentOnCheckBox!!.isChecked
                info.className = "android.widget.CheckBox"
            }
            else -> {
                super.onInitializeAccessibilityNodeInfo(view, info)
                info.isCheckable = true
                info.isChecked = !fragment.consentOffCheckBox!!.isChecked
                info.className = "android.widget.CheckBox"
            }
        }
    }
}
