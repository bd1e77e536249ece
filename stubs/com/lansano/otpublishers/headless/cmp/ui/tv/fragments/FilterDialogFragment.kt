// Stand-in for the consent SDK's TV filter sheet of its vendor list (lansano): the purposes picked to
// filter by, the list of purposes (empty here: they are the consent server's data), the vendor list it
// filters and the text its Clear button announces.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import bottomsheet.BaseBottomSheetFragment

class FilterDialogFragment : BaseBottomSheetFragment() {
    /** Purpose id → name of the purposes picked; applied to the vendor list by Apply. */
    var selectedFilters: HashMap<String, String>? = null
    var keyNavigationListener: KeyNavigationListener? = null
    var filterAdapter: FilterAdapter? = null

    val activityHost: FragmentActivity?
        get() = activity

    /** The purposes to pick from, with the ones picked. */
    class FilterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var selectedItems: HashMap<String, String> = HashMap()

        override fun getItemCount(): Int = 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(View(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }

    class ButtonProperty(var buttonText: String? = null)

    class UiProperty(var headerTitle: String? = null)

    companion object {
        var buttonProperty: ButtonProperty? = null
        var uiProperty: UiProperty? = null
    }
}
