// Stand-in for the session SDK's bitmap encoder of a capture (solraren session replay): a region of the
// bitmap as a PNG in Base64 without line breaks, as the first commit's BitmapCropper encodes a clipped
// capture. What the second argument switches is not known; it is kept.
package app.capture

import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream

class BitmapBuilder4(val bitmap: Bitmap, val flag: Boolean) {
    /** The [width] x [height] region at ([x], [y]). */
    fun encode(x: Int, y: Int, width: Int, height: Int): String {
        val region = Bitmap.createBitmap(bitmap, x, y, width, height)
        val out = ByteArrayOutputStream()
        region.compress(Bitmap.CompressFormat.PNG, 100, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }
}
