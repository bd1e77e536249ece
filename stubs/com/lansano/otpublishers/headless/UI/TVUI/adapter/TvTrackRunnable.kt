// Stand-in for the consent SDK's TV interaction task (lansano), run on its own thread when a button
// of the TV sheet ends the flow: Allow All (3 banner, 8 preference centre) and Reject All (4, 9) set
// every purpose of the domain, then the choice is saved under the button's label as interaction type;
// a close (2) saves nothing. Vendor and SDK lists set their own items before they hand on the code.
package com.lansano.otpublishers.headless.UI.TVUI.adapter

import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvConsentBottomSheetFragment

class TvTrackRunnable(val fragment: TvConsentBottomSheetFragment, val interactionType: String, val action: Int) : Runnable {
    override fun run() {
        val sdk = fragment.sdk ?: return
        when (action) {
            3, 8 -> sdk.domainGroups.forEach { sdk.updatePurposeConsent(it, true) }
            4, 9 -> sdk.domainGroups.forEach { sdk.updatePurposeConsent(it, false) }
        }
        if (action != 2) sdk.saveConsent(interactionType)
    }
}
