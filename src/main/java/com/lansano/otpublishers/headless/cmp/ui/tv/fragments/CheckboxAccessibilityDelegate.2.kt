/*
 * Gives the TV consent screen's rows checkbox and link behaviour for accessibility services. For
 * the consent and legitimate-interest types, a click flips the matching fragment checkbox and sets
 * its clicked flag, but only when fragmentContext exists and CommonHelper.isAccessibilityEnabled
 * accepts it. Those nodes are described as checkable CheckBoxes whose checked state mirrors the
 * real view. The two link types read a URL from the urls object of the fragment's jsonObject and
 * pass it, with the matching policyLinks entry, to showPolicyLink. Other actions fall back to the
 * default.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.lansano.otpublishers.headless.Internal.Helper.CommonHelper

class CheckboxAccessibilityDelegate(
    val fragment: ConsentFragment,
    val actionType: Int,
) : View.AccessibilityDelegate() {

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        return when (actionType) {
            ACTION_TYPE_CONSENT -> {
                // The elvis return sits inside the argument. A null fragmentContext, or a false
                // accessibility check, therefore exits the whole method with the default action,
                // and the toggle never runs.
                if (!CommonHelper.isAccessibilityEnabled(fragment.fragmentContext ?: return super.performAccessibilityAction(host, action, args))) return super.performAccessibilityAction(host, action, args)
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    // consentClicked becomes true before isChecked changes, so it is already set
                    // when any change listener on the checkbox fires.
                    fragment.consentClicked = true
                    fragment.consentCheckbox.isChecked = !fragment.consentCheckbox.isChecked
                    return true
                }
                super.performAccessibilityAction(host, action, args)
            }
            ACTION_TYPE_PRIVACY_LINK -> {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    // url is null when jsonObject or urls is absent; showPolicyLink receives it
                    // together with the policyLinks entry, which may also be null.
                    val url = fragment.jsonObject?.optJSONObject("urls")?.optString("privacy")
                    fragment.showPolicyLink(url, fragment.policyLinks?.privacyLink)
                    return true
                }
                super.performAccessibilityAction(host, action, args)
            }
            ACTION_TYPE_LEGITIMATE_INTEREST_LINK -> {
                if (action ==  AccessibilityNodeInfo.ACTION_CLICK) {
                    val url = fragment.jsonObject?.optJSONObject("urls")?.optString("legIntClaim")
                    fragment.showPolicyLink(url, fragment.policyLinks?.legIntClaimLink)
                    return true
                }
                super.performAccessibilityAction(host, action, args)
            }
            else -> {
                // Type 3 and every unlisted value land here. All of them toggle the
                // legitimate-interest checkbox behind the same context and accessibility gate as
                // consent.
                if (!CommonHelper.isAccessibilityEnabled(fragment.fragmentContext ?: return super.performAccessibilityAction(host, action, args))) return super.performAccessibilityAction(host, action, args)
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    fragment.legIntClicked = true
                    fragment.legIntCheckbox.isChecked = !fragment.legIntCheckbox.isChecked
                    return true
                }
                super.performAccessibilityAction(host, action, args)
            }
        }
    }

    /**
     * Only types 2 and 3 describe themselves as checkboxes. They read isChecked from the real view
     * each time the node is built, so after a toggle above, the next node reports the new state.
     */
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        when (actionType) {
            ACTION_TYPE_CONSENT -> {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
                info.isCheckable = true
                info.className = "android.widget.CheckBox"
                info.isChecked = fragment.consentCheckbox.isChecked
            }
            ACTION_TYPE_LEGITIMATE_INTEREST -> {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
                info.isCheckable = true
                info.className = "android.widget.CheckBox"
                info.isChecked = fragment.legIntCheckbox.isChecked
            }
            else -> super.onInitializeAccessibilityNodeInfo(host, info)
        }
    }

    companion object {
        private const val ACTION_TYPE_CONSENT = 2
        private const val ACTION_TYPE_PRIVACY_LINK = 0
        private const val ACTION_TYPE_LEGITIMATE_INTEREST_LINK = 1
        private const val ACTION_TYPE_LEGITIMATE_INTEREST = 3
    }
}
