// Stand-in for the consent SDK's (lansano) SDK-list helper: the SDKs of a consent group and their
// consent. Which SDKs a group holds comes with the consent server's domain data, which the stand-in
// SDK does not fetch, so no group lists SDKs here. Updated consents are kept until
// applySdkStatusMap merges them into the stored SDK status map (sdk id -> 1 given / 0 withdrawn) of
// the default user's preferences.
package app.consent6

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

class ConsentSdkList(val context: Context, val kind: Int) {
    private val updates = LinkedHashMap<String, Int>()

    /** The SDK ids of the group (none without the server's domain data). */
    fun getSdksForGroup(groupId: String?): JSONArray = JSONArray()

    fun updateSdkConsent(sdkId: String, consented: Boolean) {
        updates[sdkId] = if (consented) 1 else 0
    }

    /** Merges the kept updates into the stored map (empty or null: none stored yet) and saves it. */
    fun applySdkStatusMap(storedMap: String?) {
        val map = if (storedMap.isNullOrEmpty()) JSONObject() else JSONObject(storedMap)
        for ((sdkId, status) in updates) {
            map.put(sdkId, status)
        }
        context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE)
            .edit().putString("OT_INTERNAL_SDK_STATUS_MAP", map.toString()).apply()
    }
}
