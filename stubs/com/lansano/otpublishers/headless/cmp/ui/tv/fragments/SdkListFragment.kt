// Stand-in for the consent SDK's TV list of the SDKs of some purposes (lansano): what the group
// screen gives it; the sheet shows no list (the SDK data is the consent server's).
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import bottomsheet.BaseBottomSheetFragment
import com.lansano.otpublishers.headless.Internal.Event.UiEventListener
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PcData

class SdkListFragment : BaseBottomSheetFragment() {
    var eventListener: UiEventListener? = null
    var purposeIds: List<String> = emptyList()
    var sdkPublisher: OTPublishersHeadlessSDK? = null
    var sdkListener: Any? = null

    companion object {
        var uiProperty: PcData.UiProperty? = null
        var isToggleStyle = false
    }
}
