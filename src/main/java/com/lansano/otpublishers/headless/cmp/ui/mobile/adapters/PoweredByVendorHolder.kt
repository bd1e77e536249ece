/*
 * Holds the views of one vendor row: a purpose item plus the vendor description, SDK list title
 * and powered-by logo text, each found once by id.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.view.View
import android.widget.TextView
import com.weltavik.R
import androidx.recyclerview.widget.RecyclerView.ViewHolder as j1_2

class PoweredByVendorHolder(view: View) : j1_2(view) {
    val purposeItem: TextView = view.findViewById(R.id.vd_purpose_item)
    val vendorDescription: TextView = view.findViewById(R.id.general_vendor_description)
    val sdkListTitle: TextView = view.findViewById(R.id.general_vendor_sdk_list_title)
    val poweredByLogo: TextView = view.findViewById(R.id.view_powered_by_logo)
}
