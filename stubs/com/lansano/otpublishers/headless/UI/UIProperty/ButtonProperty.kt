// Stand-in for the consent SDK's button UI property of its TV screens (lansano): focus colours,
// text, background, the back button's description and a description template ("<X>" = the title).
package com.lansano.otpublishers.headless.UI.UIProperty

class ButtonProperty(
    var colors: ButtonFocusProperty? = null,
    var textProperty: TextUiProperty? = null,
    var backgroundColor: String? = null,
    var buttonStyle: Description? = null,
    var template: String? = null,
) {
    class Description(var text: String? = null) {
        fun contentDescriptionText(): String? = text
    }
}
