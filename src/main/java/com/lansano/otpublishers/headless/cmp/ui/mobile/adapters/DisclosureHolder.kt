/*
 * Holds the label and value text views of one disclosure row for a RecyclerView adapter, each
 * looked up once by id at construction.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weltavik.R
import androidx.recyclerview.widget.RecyclerView.ViewHolder as j1_2

class DisclosureHolder(view: View) : j1_2(view) {

    val purposeLabel: TextView = view.findViewById(R.id.disclosure_purpose_label)
    val idLabel: TextView = view.findViewById(R.id.disclosure_id_label)
    val lsLabel: TextView = view.findViewById(R.id.disclosure_ls_label)
    val domainLabel: TextView = view.findViewById(R.id.disclosure_domain_label)
    val typeLabel: TextView = view.findViewById(R.id.disclosure_type_label)
    val idValue: TextView = view.findViewById(R.id.disclosure_id_val)
    val typeValue: TextView = view.findViewById(R.id.disclosure_type_val)
    val lsValue: TextView = view.findViewById(R.id.disclosure_ls_val)
    val domainValue: TextView = view.findViewById(R.id.disclosure_domain_val)
    /**
     * Nested list of purposes inside the row; as a RecyclerView it shows nothing until whoever
     * binds the row gives it an adapter and a layout manager.
     */
    val purposeListView: RecyclerView =
        view.findViewById(R.id.disclosure_purpose_listview)
}
