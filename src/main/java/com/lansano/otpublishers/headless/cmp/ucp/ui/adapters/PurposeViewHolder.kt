/*
 * Caches the views of one purpose row: name and description text, an on/off switch, and two nested
 * RecyclerViews. This lets binding code avoid repeating findViewById lookups.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.adapters

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

import com.weltavik.R

import androidx.recyclerview.widget.RecyclerView.ViewHolder as ParseException2

class PurposeViewHolder(itemView: View) : ParseException2(itemView) {

    val nameView: TextView = itemView.findViewById(R.id.purpose_name)
    val descriptionView: TextView = itemView.findViewById(R.id.purpose_description)
    val toggle: SwitchCompat = itemView.findViewById(R.id.purpose_toggle)
    private val divider: View = itemView.findViewById(R.id.purpose_divider)
    /**
     * The topic and child lists are separate RecyclerViews, and each needs its own adapter and
     * layout manager before it shows items.
     */
    val topicList: RecyclerView =
        itemView.findViewById(R.id.consent_preferences_list_topic)
    val childList: RecyclerView =
        itemView.findViewById(R.id.consent_preferences_list_child)
}
