// Stand-in for the consent SDK's list adapter of the universal-consent purposes sheet (lansano): a row
// per purpose of the sheet's config, its options chosen through the SDK's handler and the sheet as
// dialog callback. The purposes are the consent server's data, so the list has no rows here.
package com.lansano.otpublishers.headless.UI.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.Internal.Helper.UcPurposesDataHandler
import com.lansano.otpublishers.headless.UI.OTDialogCallback
import com.lansano.otpublishers.headless.UI.UIProperty.UiPropertyConfig

class PurposesAdapter(
    val context: Context,
    val uiProperty: UiPropertyConfig?,
    val callback: OTDialogCallback,
    val handler: UcPurposesDataHandler,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(View(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
}
