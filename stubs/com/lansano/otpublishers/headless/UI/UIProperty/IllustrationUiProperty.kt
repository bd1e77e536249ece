// Stand-in for the consent SDK's card UI property (lansano): the card's label and background.
package com.lansano.otpublishers.headless.UI.UIProperty

class IllustrationUiProperty(
    var labelStyle: TextUiProperty? = null,
    var backgroundColor: String? = null,
)
