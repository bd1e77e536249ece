/*
 * Holds the four text views of one domain-usage row, looking each up by id once when the row view
 * is created so binding code can set their text without searching the view tree again.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.view.View
import android.widget.TextView

import com.weltavik.R

import androidx.recyclerview.widget.RecyclerView.ViewHolder as ParseException2

class DomainUsageViewHolder(itemView: View) : ParseException2(itemView) {
    val domainLabel: TextView = itemView.findViewById(R.id.domain_label)
    val domainValue: TextView = itemView.findViewById(R.id.domain_value)
    val usedLabel: TextView = itemView.findViewById(R.id.used_label)
    val usedValue: TextView = itemView.findViewById(R.id.used_val)
}
