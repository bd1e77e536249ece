package com.lansano.otpublishers.headless.cmp.ui.tv.adapters

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.weltavik.R
import androidx.recyclerview.widget.RecyclerView.ViewHolder as ItemObtainable

/**
 * A view holder for a single item of the filter list
 */
class e_2(view: View) : ItemObtainable(view) {

    /**
     * All three views are bound once at construction; the layout must define each id, or
     * construction throws.
     */
    val u: TextView = view.findViewById(R.id.ot_tv_filter_purpose)

    val v: CheckBox = view.findViewById(R.id.ot_tv_filter_item_cb)

    val w: LinearLayout = view.findViewById(R.id.ot_tv_filter_item_card)

}
