// Stand-in for the consent SDK's (lansano) multi-profile migration helpers: the "true"/"false"
// flags it keeps as text, and the consent string of a migrated profile (a JSON object of what the
// profile gave, as no consent server is rebuilt here).
package migration

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONObject

object ProfileMigrationUtils {
    @JvmStatic
    fun parseFlag(value: String?): Boolean = value.toBoolean()

    @JvmStatic
    fun buildConsentString(
        context: Context,
        profilePreferences: SharedPreferences,
        profileId: String,
        blobLocation: String?,
        domain: String?,
        formattedData: String?,
        params: JSONObject,
        lastConsentTime: Long
    ): String = JSONObject()
        .put("profileId", profileId)
        .put("blobLocation", blobLocation)
        .put("domain", domain)
        .put("data", formattedData)
        .put("params", params)
        .put("lastConsentTime", lastConsentTime)
        .toString()
}
