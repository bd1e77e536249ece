// Stand-in for the consent SDK's button focus style (lansano): plain and focused colours.
package com.lansano.otpublishers.headless.UI.UIProperty

class ButtonFocusProperty(
    var color: String? = null,
    var textColor: String? = null,
    var focusBackgroundColor: String? = null,
    var focusTextColor: String? = null,
)
