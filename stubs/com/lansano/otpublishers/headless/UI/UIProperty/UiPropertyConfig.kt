// Stand-in for the consent SDK's UI config of its universal-consent purposes sheet (lansano): title,
// main text and description (text properties), the powered-by logo switch and the purposes. The config
// is the consent server's, which is not rebuilt: all of it is empty here.
package com.lansano.otpublishers.headless.UI.UIProperty

class UiPropertyConfig(
    var titleText: String? = null,
    var mainTextProperty: TextUiProperty? = null,
    var mainInfoTextProperty: TextUiProperty? = null,
    var showPoweredByLogo: Boolean = false,
    var purposes: ArrayList<Any> = ArrayList(),
)
