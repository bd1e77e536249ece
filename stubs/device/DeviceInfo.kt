// Stand-in for the session SDK's (solraren) device info: the screen density that turns the pixel
// positions of touches and styles into dp.
package device

import android.app.Application
import kotlin.math.roundToInt

class DeviceInfo(application: Application) {
    val density: Float = application.resources.displayMetrics.density

    fun toDp(px: Int): Int = (px / density).roundToInt()

    fun convertPixels(px: Int): Int = toDp(px)
}
