/*
 * Turns accessibility clicks on the TV filter dialog's controls into dialog actions. Each control
 * gets its own delegate, and actionType picks its role. Apply hands the fragment's selectedFilters
 * to its keyNavigationListener and then dismisses. Clear empties both the adapter's and the
 * fragment's selections and resets the button text. Any other type, including back, only
 * dismisses. Actions other than ACTION_CLICK fall through to the platform default.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.lansano.otpublishers.headless.Internal.Helper.CommonHelper

class ActionAccessibilityDelegate2(
    val fragment: FilterDialogFragment,
    val actionType: Int,
) : View.AccessibilityDelegate() {

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        return when (actionType) {
            ACTION_TYPE_APPLY -> {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    // If selectedFilters is null the listener is not called, but the dialog is
                    // still dismissed.
                    fragment.selectedFilters?.let {
                        fragment.keyNavigationListener?.applyFilters(it)

                    }
                    fragment.dismiss()
                    true
                } else super.performAccessibilityAction(host, action, args)
            }
            ACTION_TYPE_CLEAR -> {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    fragment.filterAdapter?.apply {
                        // The adapter gets a fresh empty map first, and notifyDataSetChanged runs
                        // after, so the rows redraw from the emptied selection.
                        selectedItems = HashMap(mapOf())
                    }
                    fragment.filterAdapter?.notifyDataSetChanged()
                    fragment.selectedFilters = HashMap()
                    // The text is reset only when both the static buttonProperty text and
                    // activityHost are non-null. The lambda's parameter named fragment shadows the
                    // field and holds activityHost.
                    FilterDialogFragment.buttonProperty?.buttonText?.let {
                        fragment.activityHost?.let { fragment -> CommonHelper.setButtonText(fragment, it) }
                    }
                    true
                } else super.performAccessibilityAction(host, action, args)
            }
            else -> {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    fragment.dismiss()
                    true
                } else super.performAccessibilityAction(host, action, args)
            }
        }
    }

    companion object {
        private const val ACTION_TYPE_APPLY = 0
        private const val ACTION_TYPE_CLEAR = 1
        private const val ACTION_TYPE_BACK = 2
    }

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        when (actionType) {
            // Only the back control adds ACTION_CLICK to its node; apply and clear keep the
            // default node info.
            ACTION_TYPE_BACK -> {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
            }
            else -> super.onInitializeAccessibilityNodeInfo(host, info)
        }
    }
}
