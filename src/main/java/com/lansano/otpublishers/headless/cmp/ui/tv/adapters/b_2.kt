package com.lansano.otpublishers.headless.cmp.ui.tv.adapters

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.weltavik.R
import androidx.recyclerview.widget.RecyclerView.ViewHolder as ItemObtainable

/**
 * A view holder for a group name and its layout
 */
class b_2(view: View) : ItemObtainable(view) {

    /**
     * Both views are bound once at construction; a missing id throws NullPointerException here.
     */
    val u: TextView = view.findViewById(R.id.tv_grp_name)

    val v: LinearLayout = view.findViewById(R.id.tv_grp_layout)

}
