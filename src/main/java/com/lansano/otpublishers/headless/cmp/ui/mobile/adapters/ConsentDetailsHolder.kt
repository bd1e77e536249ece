/*
 * Holds the child views of one consent-details list row for a RecyclerView adapter. Each view is
 * looked up once by id when the holder is built, so binding can reuse the references.
 * ParentToggleListener reads the checked state of the three switches below to report changes to a
 * ParentStatusHandler.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.weltavik.R
import androidx.recyclerview.widget.RecyclerView.ViewHolder as j1_2

class ConsentDetailsHolder(view: View) : j1_2(view) {
    val iabIllustrationText: TextView = view.findViewById(R.id.view_iab_illustration)
    val consentText: TextView = view.findViewById(R.id.tv_consent)
    val legIntText: TextView = view.findViewById(R.id.tv_legit_Int)
    val subGroupName: TextView = view.findViewById(R.id.sub_group_name)
    val groupVendorCount: TextView =
        view.findViewById(R.id.pc_details_group_vendor_count)
    val subGroupDesc: TextView = view.findViewById(R.id.sub_group_desc)
    val alwaysActiveChildText: TextView =
        view.findViewById(R.id.alwaysActiveTextChild)
    val alwaysActiveNonIabText: TextView =
        view.findViewById(R.id.alwaysActiveText_non_iab)

    /**
     * ParentToggleListener picks which of these three switches to read from its action value, so
     * each switch needs a listener built with the matching action.
     */
    val consentToggle: SwitchCompat = view.findViewById(R.id.consent_toggle)
    val legIntToggle: SwitchCompat = view.findViewById(R.id.legitInt_toggle)
    val consentToggleNonIab: SwitchCompat =
        view.findViewById(R.id.consent_toggle_non_iab)
    val itemDivider: View = view.findViewById(R.id.item_divider)
    val groupNameLayout: LinearLayout = view.findViewById(R.id.group_name_layout)
}
