// Stand-in for the consent SDK's list adapter of its TV filter sheet (lansano): a row per SDK category
// of the SDK list, and the ids picked (`selectedItems`, also read as `selectedList`; `clearSelections`
// is also called `e`). The SDK list is the consent server's data, so the list has no rows here.
package com.lansano.otpublishers.headless.UI.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonProperty
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.VendorListFilterFragment
import org.json.JSONArray

class PurposeAdapter(
    val sdkList: JSONArray?,
    val descriptionTextColor: String,
    selected: ArrayList<String>?,
    val fragment: VendorListFilterFragment,
    val uiProperty: ButtonProperty,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var selectedItems: ArrayList<String> = selected ?: ArrayList()

    var selectedList: ArrayList<String>
        get() = selectedItems
        set(value) { selectedItems = value }

    /** Shows every row unpicked. */
    fun clearSelections() = notifyDataSetChanged()

    fun e() = clearSelections()

    override fun getItemCount(): Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(View(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
}
