/*
 * Translates accessibility actions on SdkListFragment controls into fragment calls, with
 * delegateType choosing which control a delegate instance stands for. Node setup adds an explicit
 * click action only for types 6 and 10, and every other type keeps the default node. On a click,
 * types 0 to 9 each invoke one fragment method or k1_2.x and report the action handled. Any other
 * type dismisses the fragment and still defers to the default handling. Non-click actions always
 * go to the default implementation.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.lansano.otpublishers.headless.UI.Helper.k1_2
import com.lansano.otpublishers.headless.UI.TVUI.datautils.TvEventConstants

/**
 * Accessibility delegate for [SdkListFragment] view components.
 * Handles custom click actions for:
 * - Alphabet filters
 * - Vendor filter
 * - Allow All, Reject All and Confirm buttons
 * - Continue without accepting and close
 * 
 * @property fragment Reference to the SdkListFragment
 * @property delegateType Identifies which UI component this delegate is handling
 */
class FilterAccessibilityDelegate(
    val fragment: SdkListFragment,
    val delegateType: Int
) : View.AccessibilityDelegate() {

    override fun onInitializeAccessibilityNodeInfo(
        host: View, info: AccessibilityNodeInfo
    ) {
        when (delegateType) {
            // super runs first in both branches, so the click action is added on top of the
            // default node info rather than replacing it.
            6, 10 -> {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addAction(
                    AccessibilityNodeInfo.ACTION_CLICK
                )
            }

            else -> super.onInitializeAccessibilityNodeInfo(host, info)
        }
    }

    override fun performAccessibilityAction(
        host: View,
        action: Int,
        args: Bundle?
    ): Boolean {
        // Each numbered branch returns true for a click, so the framework treats the click as
        // consumed; any other action falls back to super and returns its result.
        return when (delegateType) {
            // Alphabet ranges map to types 7 (A_F), 8 (G_L), 9 (M_R) and 0 (S_Z); each passes its
            // range key and the matching fragment view to toggleFilter.
            0 ->  // S-Z filter
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    fragment.toggleFilter("S_Z", fragment.filterAlphabetSZ)
                    true
                } else {
                    super.performAccessibilityAction(host, action, args)
                }

            1 ->  // Vendor filter
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    fragment.showVendorFilter()
                    true
                } else {
                    super.performAccessibilityAction(host, action, args)
                }

            2 ->  // Allow All
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    // The numeric codes 41, 42 and 43 go to dispatchAction together with a label
                    // naming the screen and the button.
                    fragment.dispatchAction(41, "SDKList - Allow All")
                    true
                } else {
                    super.performAccessibilityAction(host, action, args)
                }

            3 ->  // Reject All
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    fragment.dispatchAction(42, "SDKList - Reject All")
                    true
                } else {
                    super.performAccessibilityAction(host, action, args)
                }

            4 ->  // Confirm
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    fragment.dispatchAction(43, "SDKList - Confirm")
                    true
                } else {
                    super.performAccessibilityAction(host, action, args)
                }

            5 ->  // Continue without accepting
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    // Types 5 and 6 make the same k1_2.x call with the host activity, publisher,
                    // listener and event source, and differ only in the event name string.
                    k1_2.x(
                        fragment.hostActivity(),
                        fragment.sdkPublisher,
                        fragment.eventListener,
                        "SDK_LIST_CONTINUE_WITHOUT_ACCEPTING",
                        TvEventConstants.getEventSource()
                    )
                    true
                } else {
                    super.performAccessibilityAction(host, action, args)
                }

            // Type 6 is also matched in onInitializeAccessibilityNodeInfo, so the close control
            // exposes an explicit click action as well as handling it here.
            6 ->  // Close
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    k1_2.x(
                        fragment.hostActivity(),
                        fragment.sdkPublisher,
                        fragment.eventListener,
                        "SDK_LIST_CLOSE",
                        TvEventConstants.getEventSource()
                    )
                    true
                } else {
                    super.performAccessibilityAction(host, action, args)
                }

            7 ->  // A-F filter
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    fragment.toggleFilter("A_F", fragment.filterAlphabetAF)
                    true
                } else {
                    super.performAccessibilityAction(host, action, args)
                }

            8 ->  // G-L filter
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    fragment.toggleFilter("G_L", fragment.filterAlphabetGL)
                    true
                } else {
                    super.performAccessibilityAction(host, action, args)
                }

            9 ->  // M-R filter
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    fragment.toggleFilter("M_R", fragment.filterAlphabetMR)
                    true
                } else {
                    super.performAccessibilityAction(host, action, args)
                }

            else -> {
                // Dismiss on click, then fall through to the default handling
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    // Unlike the numbered types, this branch returns whatever super reports, even
                    // after dismissing; type 10 and any unlisted value land here.
                    fragment.dismiss()
                }
                super.performAccessibilityAction(host, action, args)
            }
        }
    }
}
