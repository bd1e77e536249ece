// Stand-in for the consent SDK's button UI property of its TV vendor screens (lansano): back-icon and
// button focus colours, text style, background, the back button's description and a description
// template ("<X>" = the title); for the TV filter sheet also the focus style, the text colour
// (`colorWrapper.e`), the Clear button's text, the text announced after a Clear and the sheet's
// accessibility hint.
package com.lansano.otpublishers.headless.UI.UIProperty

class ButtonProperty(
    var colors: ButtonFocusProperty? = null,
    var confirmChoice: ButtonFocusProperty? = null,
    var textProperty: TextUiProperty = TextUiProperty(),
    var backgroundColor: String? = null,
    var buttonStyle: Description? = null,
    var template: String? = null,
    var focusStyle: ButtonFocusProperty? = null,
    var colorWrapper: TextUiProperty? = null,
    var clearButtonText: String? = null,
    var clearLabel: String? = null,
    var accessibilityText: String? = null,
) {
    val textStyle: TextUiProperty
        get() = textProperty

    class Description(var text: String? = null) {
        fun contentDescriptionText(): String? = text

        fun getContentDescription(): String? = text
    }
}
