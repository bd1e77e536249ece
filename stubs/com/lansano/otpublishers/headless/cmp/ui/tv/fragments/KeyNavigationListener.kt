// Stand-in for the consent SDK's TV vendor list (lansano): what the group screen and the TV sheet give
// it (the vendors picked, their type, the SDK, the host sheet), its back button, alphabet filters and
// buttons; the sheet lists no vendors (the vendor data is the consent server's), and its Reject all,
// Allow all and Confirm buttons, whose labels come with that data, stay hidden. A details screen (IAB
// or Google vendor) beside it hands the focus back to it.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import bottomsheet.BaseBottomSheetFragment
import com.lansano.otpublishers.headless.Internal.Event.UiEventListener
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK

class KeyNavigationListener : BaseBottomSheetFragment() {
    var listener: Any? = null
    var filterType: String? = null
    var sdk: OTPublishersHeadlessSDK? = null
    var vendorUtils: Any? = null
    var otVendorUtils: Any?
        get() = vendorUtils
        set(value) { vendorUtils = value }

    /** A list of the vendors in [vendorMap] only (id → type), custom when [isCustom]. */
    var isCustom = false
    var vendorMap: Map<*, *>? = null
    var isSelectedItem = false
    var selectedVendors: Map<String, String> = emptyMap()
    var vendorType: String? = null
    var eventListener: UiEventListener? = null

    /** The list's header: its title (a text property) and subtitle; the server's data, none here. */
    var uiProperty: UiProperty? = null

    class TitleSection(var titleTextProperty: Any? = null)

    class UiProperty(var titleSection: TitleSection? = null, var subtitle: String? = null)
    var otConfiguration: OTConfiguration? = null

    /** The sheet that shows this list, which acts on its buttons; null when a group screen shows it. */
    var hostFragment: BaseBottomSheetFragment? = null
    lateinit var vlBack: View
    lateinit var btnVlReject: Button
    lateinit var btnVlAccept: Button
    lateinit var btnVlConfirm: Button
    var vendorDetailTVFragment = IabVendorDetailsTvFragment()
    internal var googleVendorDetailTVFragment = VendorDetailsTvFragment()
    var filterAlphabetAF: View? = null
    var filterAlphabetGL: View? = null
    var filterAlphabetMR: View? = null
    var filterAlphabetSZ: View? = null

    /** Purpose id → name of the purposes the list is filtered by (the filter sheet's choice). */
    var purposeFilters: Map<String, String> = emptyMap()
        private set

    /** The alphabet range the list is filtered by ("A_F", "G_L", "M_R", "S_Z"), null for none. */
    var selectedFilter: String? = null
        private set

    val activityHost: FragmentActivity?
        get() = activity

    val vendorListTag: String?
        get() = tag

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val context = inflater.context
        vlBack = ImageButton(context).also { it.setOnClickListener { dismiss() } }
        fun button(action: Int, interactionType: String) = Button(context).apply {
            visibility = View.GONE
            setOnClickListener { onVendorListAction(action, interactionType) }
        }
        btnVlReject = button(32, "VendorList - Reject All")
        btnVlAccept = button(31, "VendorList - Allow All")
        btnVlConfirm = button(33, "VendorList - Confirm")
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            listOf(vlBack, btnVlReject, btnVlAccept, btnVlConfirm).forEach { addView(it) }
        }
    }

    fun navigate(key: Int) {
        if (::vlBack.isInitialized) vlBack.requestFocus()
    }

    /** Picks the range [key] (its [view] shows it chosen), or drops it when it is already picked. */
    fun applyAlphabetFilter(key: String, view: View?) {
        selectedFilter = if (selectedFilter == key) null else key
        view?.isSelected = selectedFilter == key
    }

    fun applyFilters(filters: Map<String, String>) {
        purposeFilters = filters
    }

    /** Consent to every vendor of the list's type. */
    fun onSelectAll() {
        sdk?.updateAllVendorsConsentLocal(vendorType, true)
    }

    fun onSelectNone() {
        sdk?.updateAllVendorsConsentLocal(vendorType, false)
    }

    /**
     * A button of the list (31 allow all, 32 reject all, 33 confirm): allow and reject set every vendor
     * of the type; the host sheet then acts on the code, or, without one, the choice is saved under
     * [interactionType] and the list closes.
     */
    fun onVendorListAction(action: Int, interactionType: String) {
        if (action == 31 || action == 32) sdk?.updateAllVendorsConsentLocal(vendorType, action == 31)
        val host = hostFragment
        if (host != null) {
            host.handleButtonAction(action)
        } else {
            sdk?.saveConsent(interactionType)
            dismiss()
        }
    }

    /** Focus goes back to the list (the sheet's view here, as it lists nothing). */
    fun restoreVendorListFocus() {
        view?.requestFocus()
    }
}
