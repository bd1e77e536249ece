/*
 * Runnable that moves accessibility focus to a consent card of a SubGroupDetailFragment: kind 0
 * targets consentOnCard and any other kind targets consentOffCard.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.accessibility.AccessibilityNodeInfo

class AccessibilityFocusRunnable(val fragment: SubGroupDetailFragment, val kind: Int) :
    Runnable {
    override fun run() {
        when (kind) {
            // The chosen card must be non-null when this runs, or the !! throws.
            0 -> fragment.consentOnCard!!.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
            else -> fragment.consentOffCard!!.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
        }
    }
}
