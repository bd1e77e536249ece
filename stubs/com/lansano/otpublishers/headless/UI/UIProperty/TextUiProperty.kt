// Stand-in for the consent SDK's text UI property (lansano), obfuscated fields as its callers read
// them: e = text colour, f = whether it is shown ("true"), g = text, c = the font part (another text
// property, read for its size), d = the font name.
package com.lansano.otpublishers.headless.UI.UIProperty

class TextUiProperty(
    @JvmField var e: String? = null,
    @JvmField var g: String? = null,
    @JvmField var f: String? = null,
    @JvmField var c: Any? = null,
    @JvmField var d: String? = null,
    var textSize: String? = null,
)
