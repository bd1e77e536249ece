// Stand-in for the consent SDK's TV vendor list (lansano): what the group screen gives it (the
// vendors picked, their type) and its back button; the sheet lists no vendors (the vendor data is
// the consent server's). A details screen beside it hands the focus back to it.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import bottomsheet.BaseBottomSheetFragment
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK

class KeyNavigationListener : BaseBottomSheetFragment() {
    var listener: Any? = null
    var filterType: String? = null
    var sdk: OTPublishersHeadlessSDK? = null
    var vendorUtils: Any? = null
    var isSelectedItem = false
    var selectedVendors: Map<String, String> = emptyMap()
    var vendorType: String? = null
    lateinit var vlBack: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View =
        ImageButton(inflater.context).also {
            it.setOnClickListener { dismiss() }
            vlBack = it
        }

    fun navigate(key: Int) {
        if (::vlBack.isInitialized) vlBack.requestFocus()
    }
}
