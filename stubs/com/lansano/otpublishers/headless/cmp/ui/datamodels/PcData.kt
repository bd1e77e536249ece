// Stand-in for the consent SDK's preference-centre data of a purpose group (lansano): the texts and
// colours its TV group screens show, as those screens read them.
package com.lansano.otpublishers.headless.cmp.ui.datamodels

import com.lansano.otpublishers.headless.UI.UIProperty.ButtonFocusProperty
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonLabelProperty
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonProperty
import com.lansano.otpublishers.headless.UI.UIProperty.TextUiProperty

class PcData(
    var uiProperty: UiProperty? = null,
    var textProperty: TextProperty? = null,
    var isToggleStyle: Boolean = false,
    var consentStatusText: String? = null,
    var legitInterestStatusText: String? = null,
    var subgroupStatus: SubgroupStatus? = null,
    var categoryTitle: String? = null,
    var uiConfig: UiConfig = UiConfig(),
) {
    class UiProperty(
        var backgroundColor: String? = null,
        var descriptionTextProperty: TextUiProperty = TextUiProperty(),
        var alwaysActiveTextProperty: TextUiProperty = TextUiProperty(),
        var buttonProperty: ButtonFocusProperty = ButtonFocusProperty(),
        var backButtonProperty: ButtonProperty.Description? = null,
    )

    class TextProperty(
        var consentLabel: String? = null,
        var statusOnLabel: String? = null,
        var statusOffLabel: String? = null,
        var subgroupListTitle: String? = null,
        var vendorCountProperty: TextUiProperty? = null,
        var partnersButtonProperty: ButtonLabelProperty? = null,
        var policyLinkButtonProperty: ButtonLabelProperty? = null,
        var sdkListButtonProperty: ButtonLabelProperty? = null,
    )

    class SubgroupStatus(var showSubgroups: Boolean = false)

    class UiConfig(
        var pcBackgroundColor: String? = null,
        var defaultTextProperty: TextUiProperty = TextUiProperty(),
        var summaryTitleTextProperty: TextUiProperty = TextUiProperty(),
        var purposeTitleTextProperty: TextUiProperty = TextUiProperty(),
        var backButtonProperty: ButtonFocusProperty = ButtonFocusProperty(),
        var accessibilityProperty: AccessibilityProperty = AccessibilityProperty(),
    )

    class AccessibilityProperty(var backButtonText: String? = null) {
        fun backButtonDescription(): String? = backButtonText
    }
}
