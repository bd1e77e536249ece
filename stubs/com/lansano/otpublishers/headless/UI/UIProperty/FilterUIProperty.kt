// Stand-in for the consent SDK's UI property of its TV filter sheet (lansano): the title (as shown and
// as the sheet's dialog title) and the Apply button's text and style. The server's data: empty here.
package com.lansano.otpublishers.headless.UI.UIProperty

class FilterUIProperty(
    var titleText: String? = null,
    var title: String? = null,
    var buttonFocusProperty: ButtonFocusProperty? = null,
    var applyButtonText: String? = null,
)
