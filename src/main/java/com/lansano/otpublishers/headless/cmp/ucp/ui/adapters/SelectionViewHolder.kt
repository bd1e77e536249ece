/*
 * Holds the check box and radio button of one option row. PurposeOptionsAdapter shows one of them
 * and hides the other according to its option type.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.adapters

import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton

import com.weltavik.R

import androidx.recyclerview.widget.RecyclerView.ViewHolder as ParseException2

class SelectionViewHolder(itemView: View) : ParseException2(itemView) {

    val checkBox: CheckBox = itemView.findViewById(R.id.multi_selection)
    val radioButton: RadioButton = itemView.findViewById(R.id.single_selection)
}
