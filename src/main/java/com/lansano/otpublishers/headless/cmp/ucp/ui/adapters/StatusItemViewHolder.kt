/*
 * Caches the status text, title text and root LinearLayout of a status item row, looking each up
 * once by id when the holder is created.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.adapters

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.weltavik.R

import androidx.recyclerview.widget.RecyclerView.ViewHolder as ParseException2

class StatusItemViewHolder(itemView: View) : ParseException2(itemView) {
    val statusView: TextView = itemView.findViewById(R.id.item_status)
    val titleView: TextView = itemView.findViewById(R.id.item_title)
    val mainLayout: LinearLayout = itemView.findViewById(R.id.main_layout)
}
