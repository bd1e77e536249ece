// Stand-in for the consent SDK's vendor-details UI config (lansano): the privacy-notice button's
// text and the consent card's style.
package com.lansano.otpublishers.headless.cmp.ui.datamodels

import com.lansano.otpublishers.headless.UI.UIProperty.IllustrationUiProperty

class PolicyLinks(
    var policyText: String? = null,
    var cardProperty: IllustrationUiProperty? = null,
)
