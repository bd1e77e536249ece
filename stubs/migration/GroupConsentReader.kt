// Stand-in for the consent SDK's (lansano) reader of a non-CMP user's group consents: the status
// of a group in the consent map of the SDK's default preferences (-1 when none is stored).
package migration

import android.content.Context
import org.json.JSONObject

class GroupConsentReader(private val context: Context, private val mode: Int) {
    fun getConsentValue(groupId: String): Int {
        val preferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0)
        val map = preferences.getString("OT_CMP_CONSENT_STATUS_MAP", null)
        if (map.isNullOrEmpty()) return -1
        return JSONObject(map).optInt(groupId, -1)
    }
}
