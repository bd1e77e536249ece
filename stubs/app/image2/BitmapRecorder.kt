// Stand-in for the session SDK's bitmap recorder (solraren): a bitmap of the captured view's size
// with the canvas that draws into it; resizing replaces the bitmap and points the canvas at it.
package app.image2

import android.graphics.Bitmap
import android.graphics.Canvas

class BitmapRecorder(width: Int, height: Int, val canvas: Canvas, val bytesPerPixel: Int) {
    var bitmap: Bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        private set

    init {
        canvas.setBitmap(bitmap)
    }

    /** A size of zero or less keeps the current bitmap. */
    fun resize(width: Int, height: Int) {
        if (width <= 0 || height <= 0 || (width == bitmap.width && height == bitmap.height)) return
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        canvas.setBitmap(bitmap)
    }
}
