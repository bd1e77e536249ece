/*
 * Describes one of the fragment's switches to accessibility services, with the switch and its
 * polarity chosen by the type fixed at construction. Each branch first lets the default delegate
 * fill the node. It then marks the node checkable, copies a checked state from the switch and sets
 * the CheckBox class name, so these settings replace the defaults.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

// Reports the fragment's switches to accessibility services as checkboxes
class CheckBoxAccessibilityDelegate2(val fragment: TvPrivacyNoticeFragment, val type: Int) : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(view: View, info: AccessibilityNodeInfoCompat) {
        when (type) {
            0 -> {
                super.onInitializeAccessibilityNodeInfo(view, info)
                info.isCheckable = true
                val switchCompat = fragment.consentSwitch
                // A null consentSwitch is reported as unchecked instead of throwing, and type 1
                // does the same with legIntSwitch.
                info.isChecked = switchCompat != null && switchCompat.isChecked()
                info.className = "android.widget.CheckBox"
            }
            1 -> {
                super.onInitializeAccessibilityNodeInfo(view, info)
                info.isCheckable = true
                val switchCompat2 = fragment.legIntSwitch
                info.isChecked = switchCompat2 != null && switchCompat2.isChecked()
                info.className = "android.widget.CheckBox"
            }
            2 -> {
                super.onInitializeAccessibilityNodeInfo(view, info)
                info.isCheckable = true
                // Types 2 and 3 and any unlisted type use !!, so they throw NullPointerException
                // when their switch is null.
                val switchCompat3 = fragment.consentOffSwitch!!
                // The checkbox state is the inverse of this switch
                info.isChecked = !switchCompat3.isChecked()
                info.className = "android.widget.CheckBox"
            }
            3 -> {
                super.onInitializeAccessibilityNodeInfo(view, info)
                info.isCheckable = true
                val switchCompat4 = fragment.legIntOffSwitch!!
                info.isChecked = !switchCompat4.isChecked()
                info.className = "android.widget.CheckBox"
            }
            else -> {
                super.onInitializeAccessibilityNodeInfo(view, info)
                info.isCheckable = true
                // Any type outside 0 to 3 reports legIntSwitch inverted, the opposite of type 1,
                // so a switch that is on reads as unchecked.
                val switchCompat5 = fragment.legIntSwitch!!
                info.isChecked = !switchCompat5.isChecked()
                info.className = "android.widget.CheckBox"
            }
        }
    }
}
