/*
 * Trims one view's captured screenshot against the bottom edge of the viewport, and is called once
 * per JsonView as a one-argument function. It reads the view's position and size from the keys
 * "x", "y", "width" and "height" in its style object and changes the "bmp" entry there. A view
 * that starts below the edge loses its bitmap. A view that crosses the edge gets its height cut
 * and its bitmap rebuilt from the visible strip of source.
 */
package app.capture

import analytics.AnalyticsTracker
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.util.Base64
import app.screencapture.JsonView
import kotlin.jvm.functions.Function1 as OneArgFunction
import java.io.ByteArrayOutputStream
import kotlin.jvm.internal.Lambda

/**
 * Clips a view's captured bitmap to the part that lies above [viewportHeight],
 * or drops the bitmap when the view starts below it.
 */
internal class BitmapCropper(
    private val viewportHeight: Int,
    private val helper: AnalyticsTracker,
    private val source: Bitmap,
) : Lambda<Unit>(1), OneArgFunction<JsonView, Unit> {

    override fun invoke(jsonView: JsonView) {
        val y = jsonView.style.getInt("y")
        // The test is strictly greater, so a view starting exactly at viewportHeight is kept; its
        // clipped rect then has zero height, its height becomes 0 and its bitmap is left as it
        // was.
        if (y > viewportHeight) {
            jsonView.style.remove("bmp")
            return
        }
        // Example: y=900, height=300, viewportHeight=1000 gives 1200 > 1000, so the rect covers
        // rows 900 to 1000 and height becomes 100. Views fully inside the viewport are not
        // changed.
        if (jsonView.style.getInt("height") + y > viewportHeight) {
            val x = jsonView.style.getInt("x")
            val width = jsonView.style.getInt("width")
            val clipped = Rect(x, y, width + x, viewportHeight)
            // Height is updated even when no "bmp" entry exists to rebuild.
            jsonView.style.put("height", clipped.height())
            if (!clipped.isEmpty && jsonView.style.has("bmp")) {
                // The style coordinates are used directly as pixel coordinates within source.
                val output = Bitmap.createBitmap(
                    clipped.width(),
                    clipped.height(),
                    source.config ?: Bitmap.Config.ARGB_8888,
                )
                val canvas = Canvas(output)
                // Copy the clipped area of the source into the origin of the new bitmap
                val destination = Rect(clipped)
                destination.offsetTo(0, 0)
                canvas.drawBitmap(source, clipped, destination, null)
                val hasPixels = output.height > 0 && output.width > 0
                val encoded = if (hasPixels) {
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    // PNG is lossless, so the quality value of 100 has no effect on the output.
                    output.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
                    Base64.encodeToString(byteArrayOutputStream.toByteArray(), 2)
                } else {
                    ""
                }
                jsonView.style.put("bmp", encoded)
            }
        }
    }
}
