/*
 * Callback that runs one preference-center action chosen by kind and then returns true. Kinds 0, 1
 * and 2 and the default pass codes 21, 22, 14 and 23 to consentBottomSheet.handleButtonAction.
 * Kinds 3 and 4 pass activityHost, sdk, otConfiguration, an action string and
 * TvDataUtils.getCurrent() to k1_2.x.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import com.lansano.otpublishers.headless.UI.Helper.k1_2
import com.lansano.otpublishers.headless.UI.TVUI.datautils.TvDataUtils

class FragmentActionInvoker(val fragment: TvPreferenceCenterFragment, val kind: Int) :
    () -> Boolean {
    override fun invoke(): Boolean {
        when (kind) {
            0 -> fragment.consentBottomSheet?.handleButtonAction(21)
            1 -> fragment.consentBottomSheet?.handleButtonAction(22)
            2 -> fragment.consentBottomSheet?.handleButtonAction(14)
            3 -> {
                fragment.activityHost?.let {
                    k1_2.x(
                        it,
                        fragment.sdk,
                        fragment.otConfiguration,
                        "PREFERENCE_CENTER_CONTINUE_WITHOUT_ACCEPTING",
                        TvDataUtils.getCurrent()
                    )
                }
            }
            4 -> {
                fragment.activityHost?.let {
                    k1_2.x(
                        it, fragment.sdk, fragment.otConfiguration, "PREFERENCE_CENTER_CLOSE",
                        TvDataUtils.getCurrent()
                    )
                }
            }
            else -> fragment.consentBottomSheet?.handleButtonAction(23)
        }
        // True is returned even when a null consentBottomSheet or activityHost caused the action
        // to be skipped.
        return true
    }
}
