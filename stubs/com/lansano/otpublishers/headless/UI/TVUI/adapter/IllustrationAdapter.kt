// Stand-in for the consent SDK's TV list of a purpose's illustrations (lansano): one text a line in
// the given colour.
package com.lansano.otpublishers.headless.UI.TVUI.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONArray

class IllustrationAdapter(
    val context: Context,
    val textColor: String,
    val illustrations: JSONArray,
    val kind: Int,
) : RecyclerView.Adapter<IllustrationAdapter.Holder>() {
    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun getItemCount(): Int = illustrations.length()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(TextView(context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = illustrations.optString(position)
        holder.text.setTextColor(Color.parseColor(textColor))
    }
}
