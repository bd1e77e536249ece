/*
 * Takes a one-time snapshot of device and app facts when constructed, for use with analytics
 * events. The init block reads the tablet flag, model, locale, OS, app id and time zone, then
 * builds two small JSON objects. The heatmap feature flag decides whether the resolution object
 * gets two extra entries. A JSON error is logged and leaves that object partly filled rather than
 * failing construction.
 */
package app.analytics

import app.container.ServiceLocator
import app.dashboard.isFeatureEnabled
import app.device.DeviceInfo
import com.weltavik.R
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt

class DeviceInfoPayload(deviceInfo: DeviceInfo) {

    val timestamp: Long
    val deviceModel: String
    val locale: String
    val timeZone: String
    val osName: String
    val appId: String
    val typeOrigin: JSONObject
    val deviceResolution: JSONObject
    val deviceType: Int
    /**
     * Starts empty; this class never adds to it, and label and counter also stay at their defaults
     * here.
     */
    val extraData: JSONArray = JSONArray()

    var label: String? = null

    var counter = 0

    init {
        val logger = deviceInfo.logger

        val isTablet = deviceInfo.context.resources.getBoolean(R.bool.solraren_isTablet)
        // The tablet resource flag gives type 2; otherwise the type is 1.
        deviceType = if (isTablet) 2 else 1

        deviceModel = deviceInfo.deviceModel()
        locale = Locale.getDefault().toString()
        osName = deviceInfo.osName()
        appId = deviceInfo.appId()
        timeZone = TimeZone.getDefault().id

        typeOrigin = JSONObject()
        try {
            typeOrigin.put("sf", "release")
            typeOrigin.put("an", deviceInfo.appInfo.appName())
            typeOrigin.put("st", "sdk-android")
        } catch (e: JSONException) {
            logger.warn("Failed to get Type Origin json for event.", e)
        }

        // Read once, so changing the feature later does not alter this payload.
        val isHeatmapEnabled = isFeatureEnabled(ServiceLocator.instance, "heatmap")
        deviceResolution = JSONObject()
        try {
            val width = deviceInfo.toDp(deviceInfo.screenWidth)
            val height = deviceInfo.toDp(deviceInfo.screenHeight)
            deviceResolution.put("w", width)
            deviceResolution.put("h", height)
            deviceResolution.put("d", deviceInfo.density)
            if (isHeatmapEnabled) {
                // Height-to-width ratio scaled by 1000 and rounded, e.g. 360 by 800 gives 2222.
                deviceResolution.put("ra", (height * 1000f / width).roundToInt())
                deviceResolution.put("sbh", deviceInfo.toDp(deviceInfo.statusBarHeight))
            }
        } catch (e: JSONException) {
            logger.warn("Failed to process device resolution for bundle.", e)
        }

        // Set last, so it marks the moment construction finished.
        timestamp = Date().time
    }
}
