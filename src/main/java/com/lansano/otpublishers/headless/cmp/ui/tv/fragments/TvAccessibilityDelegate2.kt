/*
 * Handles accessibility clicks for controls on a TV privacy notice, with `kind` choosing what the
 * click does on the owning TvPrivacyNoticeFragment. A click can navigate the settings fragment,
 * set consent, rejection or do-not-sell state, open the illustration detail dialog, or run the
 * owner's primary or secondary action. The delegate keeps no state of its own, so the fragment's
 * views and data that a kind uses must already be set when the click arrives.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.lansano.otpublishers.headless.Internal.Log.OTLogger

class TvAccessibilityDelegate2(
    val owner: TvPrivacyNoticeFragment,
    val kind: Int
) : View.AccessibilityDelegate() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        // Only kinds 2 and 3 advertise a click on their node, and 16 is
        // AccessibilityNodeInfo.ACTION_CLICK.
        val addsClickAction = kind == 2 || kind == 3
        super.onInitializeAccessibilityNodeInfo(host, info)
        if (addsClickAction) info.addAction(16)
    }

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        // Actions other than a click go to the default handling, and every handled click returns
        // true to mark it consumed.
        if (action != 16) return super.performAccessibilityAction(host, action, args)
        when (kind) {
            0 -> {
                // Kinds 0 and 1 need settingsFragment to be set, because the !! throws otherwise.
                val settingsFragment = owner.settingsFragment!!
                settingsFragment.navigate(17)
                return true
            }
            1 -> {
                val settingsFragment2 = owner.settingsFragment!!
                settingsFragment2.navigate(18)
                return true
            }
            2 -> {
                // In checkbox mode a click toggles consent and reports the new value; otherwise
                // consent and rejection act as a radio pair, and clicking an already checked
                // consent button changes nothing.
                if (owner.showsCheckBoxes) {
                    val newState = !owner.consentCheckBox!!.isChecked
                    owner.consentCheckBox!!.isChecked = newState
                    OTLogger.log(3, owner.logTag, "updateStatusForConsentCheckBox: $newState")
                    owner.updateConsentStatus(newState)
                } else {
                    val consentTextView = owner.consentButton!!
                    if (!consentTextView.isChecked) {
                        owner.updateConsentStatus(true)
                        owner.consentButton!!.isChecked = true
                        owner.rejectionCheckBox!!.isChecked = false
                    }
                }
                return true
            }
            3 -> {
                // In checkbox mode only the do-not-sell box is flipped; otherwise this mirrors
                // kind 2 by passing false and checking rejection.
                if (owner.showsCheckBoxes) {
                    val doNotSellCheckbox = owner.doNotSellCheckbox!!
                    doNotSellCheckbox.isChecked = !owner.doNotSellCheckbox!!.isChecked
                } else {
                    val rejectionCheckBox = owner.rejectionCheckBox!!
                    if (!rejectionCheckBox.isChecked) {
                        owner.updateConsentStatus(false)
                        owner.consentButton!!.isChecked = false
                        owner.rejectionCheckBox!!.isChecked = true
                    }
                }
                return true
            }
            4 -> {
                val fragmentManager = owner.childFragmentManager
                val existing = fragmentManager.findFragmentByTag(IAB_ILLUSTRATION_DETAILS_TAG)
                // The tag lookup keeps repeated clicks from stacking a second detail dialog while
                // one is attached.
                if (existing == null || !existing.isAdded) {
                    val detailsFragment = TvIllustrationDetailFragment().apply {
                        detailData = owner.pcData
                        val groupJson = owner.groupJson ?: return@apply
                        val hadGroupObject = groupObject != null
                        groupObject = groupJson
                        // A new fragment starts with groupObject null, so applyCategoryInfo waits
                        // for its onCreateView, after the lateinit views are bound.
                        if (hadGroupObject) {
                            applyCategoryInfo()
                        }
                    }
                    detailsFragment.show(fragmentManager, IAB_ILLUSTRATION_DETAILS_TAG)
                }
                return true
            }
            5 -> {
                owner.performSecondaryAction()
                return true
            }
            else -> {
                owner.performPrimaryAction()
                return true
            }
        }
    }

    companion object {
        private const val IAB_ILLUSTRATION_DETAILS_TAG = "OT_IAB_ILLUSTRATION_DETAILS_TAG"
    }
}
