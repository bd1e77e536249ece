/*
 * Holds the views of one IAB illustration row for a RecyclerView adapter, each found once by id at
 * construction.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.weltavik.R
import androidx.recyclerview.widget.RecyclerView.ViewHolder as j1_2

class IabIllustrationHolder(view: View) : j1_2(view) {
    val iabPurposeItem: TextView = view.findViewById(R.id.iab_illustration_purpose_item)
    val iabItemHeader: RelativeLayout = view.findViewById(R.id.iab_illustration_item_header)
    val iabPurposeItemDivider: View = view.findViewById(R.id.iab_illustration_purpose_item_divider)
    /**
     * PoweredByVendorHolder looks up the same three ids, so layouts used with either holder carry
     * views under these ids.
     */
    val vendorDescription: TextView = view.findViewById(R.id.general_vendor_description)
    val sdkListTitle: TextView = view.findViewById(R.id.general_vendor_sdk_list_title)
    val poweredByLogo: TextView = view.findViewById(R.id.view_powered_by_logo)
}
