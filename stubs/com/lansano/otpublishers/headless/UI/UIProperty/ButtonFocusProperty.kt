// Stand-in for the consent SDK's button focus style (lansano): plain and focused colours, and the
// toggle and card colours of a focused consent card.
package com.lansano.otpublishers.headless.UI.UIProperty

class ButtonFocusProperty(
    var color: String? = null,
    var textColor: String? = null,
    var focusBackgroundColor: String? = null,
    var focusTextColor: String? = null,
    var toggleColor: String? = null,
    var cardColor: String? = null,
)
