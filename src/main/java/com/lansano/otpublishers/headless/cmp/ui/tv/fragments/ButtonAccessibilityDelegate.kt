/*
 * Maps accessibility clicks on the TV settings screen's buttons onto the fragment's
 * tvConsentFragment. Each button gets its own delegate, and actionType picks its role. Refresh
 * calls fetchDataAndShow(true). Accept, reject, save and visit-vendors each pass a fixed code to
 * handleButtonAction. Every other type passes the partners code. Actions other than ACTION_CLICK
 * go to the platform default.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

class ButtonAccessibilityDelegate(
    val fragment: SettingsFragment,
    val actionType: Int,
) : View.AccessibilityDelegate() {

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        return when (actionType) {
            ACTION_TYPE_REFRESH -> {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    // When tvConsentFragment is null nothing runs, yet true is still returned, so
                    // the click counts as handled and the default click is not performed.
                    fragment.tvConsentFragment?.fetchDataAndShow(true)
                    true
                } else super.performAccessibilityAction(host, action, args)
            }
            ACTION_TYPE_ACCEPT -> {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    fragment.tvConsentFragment?.handleButtonAction(ACTION_ACCEPT_ALL)
                    true
                } else super.performAccessibilityAction(host, action, args)
            }
            ACTION_TYPE_REJECT -> {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    fragment.tvConsentFragment?.handleButtonAction(ACTION_REJECT_ALL)
                    true
                } else super.performAccessibilityAction(host, action, args)
            }
            ACTION_TYPE_SAVE -> {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    fragment.tvConsentFragment?.handleButtonAction(ACTION_SAVE)
                    true
                } else super.performAccessibilityAction(host, action, args)
            }
            ACTION_TYPE_VISIT_ALL_VENDORS -> {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    fragment.tvConsentFragment?.handleButtonAction(ACTION_VISIT_VENDORS)
                    true
                } else super.performAccessibilityAction(host, action, args)
            }
            else -> {
                // Every actionType other than 0 to 4 lands here and is treated as the partners
                // button.
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    fragment.tvConsentFragment?.handleButtonAction(ACTION_VISIT_PARTNERS)
                    true
                } else super.performAccessibilityAction(host, action, args)
            }
        }
    }

    /**
     * There are two code sets. The ACTION_TYPE_* values (0 to 4) choose which button this delegate
     * serves. The ACTION_* values (11 to 16) are what handleButtonAction receives. For example,
     * type 2 sends 12.
     */
    companion object {
        private const val ACTION_REJECT_ALL = 12
        private const val ACTION_SAVE = 15
        private const val ACTION_ACCEPT_ALL = 11
        private const val ACTION_VISIT_VENDORS = 16
        private const val ACTION_VISIT_PARTNERS = 13
        private const val ACTION_TYPE_REFRESH = 0
        private const val ACTION_TYPE_ACCEPT = 1
        private const val ACTION_TYPE_REJECT = 2
        private const val ACTION_TYPE_SAVE = 3
        private const val ACTION_TYPE_VISIT_ALL_VENDORS = 4
    }
}
