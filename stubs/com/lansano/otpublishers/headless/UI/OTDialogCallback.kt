// Stand-in for the consent SDK's dialog callback (lansano): its one action, taken with a code
// (the universal-consent purposes sheet closes on 1).
package com.lansano.otpublishers.headless.UI

interface OTDialogCallback {
    fun onDismissAction(flag: Int)
}
