// Stand-in for the consent SDK's (lansano) IAB purpose helper: a group's IAB purpose id and a
// purpose's stored status in the consentable-purposes JSON (OTT_IAB_CONSENTABLE_PURPOSES: an object
// per kind, e.g. "purposeLegitimateInterests", of purpose id -> status).
package app.iab

import android.content.Context
import app.onetrust.config.MultiSourceConfig
import org.json.JSONObject

class IabPurposeHelper(val context: Context, val kind: Int, val flag: Boolean) {

    /** The status stored for the purpose under kind, or -1 when none is stored. */
    fun getPurposeStatus(
        purposeId: String,
        kind: String,
        state: String,
        config: MultiSourceConfig,
        flag: Boolean,
        cultureData: JSONObject
    ): Int {
        val stored = config.sharedPreferences().getString("OTT_IAB_CONSENTABLE_PURPOSES", "")
        if (stored.isNullOrEmpty()) return -1
        val purposes = JSONObject(stored).optJSONObject(kind) ?: return -1
        return purposes.optInt(purposeId, -1)
    }

    companion object {
        /** A group id such as "IABV2_3" names purpose "3"; an id without "_" is its own purpose id. */
        @JvmStatic
        fun toPurposeId(groupId: String?): String {
            val id = groupId ?: ""
            return id.substring(id.lastIndexOf('_') + 1)
        }
    }
}
