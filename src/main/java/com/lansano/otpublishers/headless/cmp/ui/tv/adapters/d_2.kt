/*
 * Holds a group row's name, always-active label, status text, show-more icon and row layout. All
 * five are looked up once when the holder is built, so binding can reuse them.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.weltavik.R
import androidx.recyclerview.widget.RecyclerView.ViewHolder as ItemObtainable

class d_2(itemView: View) : ItemObtainable(itemView) {

    val v: TextView = itemView.findViewById(R.id.tv_grp_name)

    val w: TextView = itemView.findViewById(R.id.always_active_textview)

    val u: TextView = itemView.findViewById(R.id.group_status_text)

    val x: ImageView = itemView.findViewById(R.id.group_show_more)

    val y: LinearLayout = itemView.findViewById(R.id.tv_grp_layout)

}
