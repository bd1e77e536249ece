// Stand-in for the consent SDK's TV list of the SDKs of some purposes (lansano): what the group
// screen gives it, its alphabet filters and its buttons; the sheet shows no list (the SDK data is the
// consent server's), so a filter only marks its view and a button's choice changes no SDK.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import bottomsheet.BaseBottomSheetFragment
import com.lansano.otpublishers.headless.Internal.Event.UiEventListener
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PcData

class SdkListFragment : BaseBottomSheetFragment() {
    var eventListener: UiEventListener? = null
    var purposeIds: List<String> = emptyList()
    var sdkPublisher: OTPublishersHeadlessSDK? = null
    var sdkListener: Any? = null
    var filterAlphabetAF: View? = null
    var filterAlphabetGL: View? = null
    var filterAlphabetMR: View? = null
    var filterAlphabetSZ: View? = null

    /** The purposes picked in the filter sheet; the list shows the SDKs of these only (all when empty). */
    var filteredPurposes: List<String> = emptyList()
        private set

    fun updatePurposes(purposeIds: List<String>) {
        filteredPurposes = purposeIds
    }

    /** The alphabet range the list is filtered by ("A_F", "G_L", "M_R", "S_Z"), null for none. */
    var selectedFilter: String? = null
        private set

    /** Picks the range [key] (its [view] shows it chosen), or drops it when it is already picked. */
    fun toggleFilter(key: String, view: View?) {
        selectedFilter = if (selectedFilter == key) null else key
        view?.isSelected = selectedFilter == key
    }

    /** The filter of SDKs by purpose; with no SDKs listed there is nothing to pick from. */
    fun showVendorFilter() {}

    /** A button's choice (41 allow all, 42 reject all, 43 confirm) is saved under [interactionType]; the list closes. */
    fun dispatchAction(action: Int, interactionType: String) {
        sdkPublisher?.saveConsent(interactionType)
        dismiss()
    }

    companion object {
        var uiProperty: PcData.UiProperty? = null
        var isToggleStyle = false
    }
}
