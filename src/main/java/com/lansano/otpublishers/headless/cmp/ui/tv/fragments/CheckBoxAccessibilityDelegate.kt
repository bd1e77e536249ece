/*
 * Makes a TV consent fragment's on and off checkboxes appear to accessibility services as
 * checkable checkbox nodes, and handles their click action. fragmentTag picks which box this
 * delegate serves. Node info reports that box's checked state, read from the fragment. On a TV
 * device, a click either flips the box in single-checkbox mode or, in paired mode, selects this
 * box and clears the other. Other actions and non-TV devices get the default handling.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.CheckBox
import com.lansano.otpublishers.headless.Internal.Helper.OTHelper

// fragmentTag 0 describes the consent (on) checkbox, any other value the off checkbox
internal class CheckBoxAccessibilityDelegate(
    private val fragment: ConsentTvFragment,
    private val fragmentTag: Int
): View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfo
    ) {

        when(fragmentTag) {
            0 -> {
                // The super call runs first to fill in the default node data. The checkable flag,
                // class name and checked state set afterwards override it.
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
                info.isCheckable = true
                info.className = CheckBox::class.java.name
                info.isChecked = fragment.consentCheckBox.isChecked
            }

            else -> {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
                info.className = CheckBox::class.java.name
                info.isCheckable = true
                info.isChecked = fragment.offCheckBox.isChecked
            }
        }
    }

    override fun performAccessibilityAction(
        host: View,
        action: Int,
        args: Bundle?
    ): Boolean {
        when(fragmentTag) {
            0 ->{
                // Returning true consumes the click, so the framework's own click handling does
                // not also run.
                fragment.context?.let {

                    return if (OTHelper.isTvDevice(it) && action == AccessibilityNodeInfo.ACTION_CLICK) {
                        if (fragment.singleCheckBoxMode) {
                            val newCheckedState = !fragment.consentCheckBox.isChecked
                            fragment.consentCheckBox.isChecked = newCheckedState
                            fragment.updateConsent(newCheckedState)
                        } else {
                            // In paired mode a click on an already selected box changes nothing,
                            // but it is still consumed. So repeated clicks do not call
                            // updateConsent again.
                            if (!fragment.onCheckBox.isChecked) {
                                fragment.updateConsent(true)
                                fragment.onCheckBox.isChecked = true
                                fragment.offCheckBox.isChecked = false
                            }
                        }
                        true
                    } else {
                        super.performAccessibilityAction(host, action, args)
                    }
                }
            }

            else ->{
                fragment.context?.let {
                    if (OTHelper.isTvDevice(it) && action == AccessibilityNodeInfo.ACTION_CLICK) {
                        if (fragment.singleCheckBoxMode) {
                            fragment.offCheckBox.isChecked = !fragment.offCheckBox.isChecked
                        } else {
                            // Mirrors the on branch: consent false is recorded, the on box cleared
                            // and the off box checked, but only when off was not already checked.
                            if (!fragment.offCheckBox.isChecked) {
                                fragment.updateConsent(false)
                                fragment.onCheckBox.isChecked = false
                                fragment.offCheckBox.isChecked = true
                            }
                        }
                        return true
                    } else {
                        return super.performAccessibilityAction(host, action, args)
                    }
                }
            }
        }
        // Reached only when the fragment has no context, because both branches return from inside
        // their let blocks.
        return super.performAccessibilityAction(host, action, args)
    }

}
