// Stand-in for the consent SDK's labelled button property (lansano): the label's text and colour.
package com.lansano.otpublishers.headless.UI.UIProperty

class ButtonLabelProperty(var label: TextUiProperty? = null)
