// Stand-in for the session SDK's (solraren session replay) result of drawing a view tree to a bitmap:
// the bitmap when one could be drawn, otherwise a result without one.
package app.bitmaps

import android.graphics.Bitmap
import app.capture.BitmapBuilder4

abstract class ViewBitmapProviderResult

/** No bitmap could be drawn. */
object BitmapUnavailable : ViewBitmapProviderResult()

class BitmapAvailable(val bitmap: Bitmap) : ViewBitmapProviderResult() {
    /**
     * The part of the bitmap under the [width] x [height] region at ([x], [y]) (window
     * coordinates), as a PNG in Base64; "" when the region lies outside the bitmap.
     */
    fun crop(x: Int, y: Int, width: Int, height: Int): String {
        val left = x.coerceIn(0, bitmap.width)
        val top = y.coerceIn(0, bitmap.height)
        val right = (x + width).coerceIn(left, bitmap.width)
        val bottom = (y + height).coerceIn(top, bitmap.height)
        if (right == left || bottom == top) return ""
        return BitmapBuilder4(bitmap, false).encode(left, top, right - left, bottom - top)
    }
}
