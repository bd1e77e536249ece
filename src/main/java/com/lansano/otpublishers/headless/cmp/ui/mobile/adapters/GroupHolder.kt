/*
 * Holds the views of one group row in a RecyclerView list, each found once by id. An adapter can
 * then bind the name, vendor count, always-active text, consent switch, expand icon and divider
 * without further lookups.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.weltavik.R
import androidx.recyclerview.widget.RecyclerView.ViewHolder as j1_2

class GroupHolder(view: View) : j1_2(view) {
    val groupName: TextView = view.findViewById(R.id.group_name)
    val groupVendorCount: TextView = view.findViewById(R.id.group_vendor_count)
    val alwaysActiveText: TextView = view.findViewById(R.id.alwaysActiveText)
    val consentSwitch: SwitchCompat = view.findViewById(R.id.consent_switch)
    val showMore: ImageView = view.findViewById(R.id.show_more)
    val divider: View = view.findViewById(R.id.view3)
}
