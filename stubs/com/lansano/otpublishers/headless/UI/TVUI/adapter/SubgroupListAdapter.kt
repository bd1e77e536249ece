// Stand-in for the consent SDK's TV sub-group list (lansano): one check box a sub-group, named and
// checked from the SDK's stored consent; a change is written to the SDK and told to the listener.
package com.lansano.otpublishers.headless.UI.TVUI.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PcData
import com.lansano.otpublishers.headless.cmp.ui.tv.adapters.ConsentItemListener
import org.json.JSONArray

class SubgroupListAdapter(
    val subgroups: JSONArray?,
    val context: Context,
    val sdk: OTPublishersHeadlessSDK,
    val listener: ConsentItemListener,
    val pcData: PcData,
) : RecyclerView.Adapter<SubgroupListAdapter.Holder>() {
    class Holder(val box: CheckBox) : RecyclerView.ViewHolder(box)

    override fun getItemCount(): Int = subgroups?.length() ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(CheckBox(context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val group = subgroups!!.getJSONObject(position)
        val groupId = group.optString("groupId")
        holder.box.setOnCheckedChangeListener(null)
        holder.box.text = group.optString("groupName")
        holder.box.isChecked = sdk.getPurposeConsentLocal(groupId) == 1
        holder.box.setOnCheckedChangeListener { _, checked ->
            sdk.updatePurposeConsent(groupId, checked)
            listener.onConsentChanged(position, checked, sdk.getPurposeLegitInterestLocal(groupId) == 1)
        }
    }
}
