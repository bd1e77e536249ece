// Stand-in for the session SDK's device info (solraren): model, OS, app id and name, and the
// screen size and density, read from the Android framework.
package app.device

import android.content.Context
import android.os.Build
import logging.Logger2
import kotlin.math.roundToInt

class DeviceInfo(val context: Context) {
    val logger = Logger2("DeviceInfo")
    val appInfo = AppInfo(context)

    private val metrics = context.resources.displayMetrics
    val screenWidth: Int get() = metrics.widthPixels
    val screenHeight: Int get() = metrics.heightPixels
    val density: Float get() = metrics.density

    /** Height of the status bar in pixels, 0 when the platform does not say. */
    val statusBarHeight: Int
        get() {
            val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
        }

    fun deviceModel(): String = Build.MANUFACTURER + " " + Build.MODEL

    fun osName(): String = "Android " + Build.VERSION.RELEASE

    fun appId(): String = context.packageName

    fun toDp(px: Int): Int = (px / density).roundToInt()

    fun convertPixels(px: Int): Int = toDp(px)

    class AppInfo(private val context: Context) {
        fun appName(): String = context.applicationInfo.loadLabel(context.packageManager).toString()
    }
}
