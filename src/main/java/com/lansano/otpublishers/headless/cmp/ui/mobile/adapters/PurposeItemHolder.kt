/*
 * Holds the single purpose text view of a list row, found once by id.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.view.View
import android.widget.TextView
import com.weltavik.R
import androidx.recyclerview.widget.RecyclerView.ViewHolder as j1_2

class PurposeItemHolder(view: View) : j1_2(view) {
    val purposeItem: TextView = view.findViewById(R.id.vd_purpose_item)
}
