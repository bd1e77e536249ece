// Stand-in for the session SDK's (solraren) result of a screen capture: the captured screen, the
// mask that masked views are copied into, and the layer that pixel copies of surfaces are drawn on,
// all at capture scale (1 / scale of the screen's size).
package app.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect

class ScreenCaptureResult(width: Int, height: Int, val scale: Float) {
    val recorder = Recorder(width, height)
    val maskRecorder = MaskRecorder()
    val canvasLayer = CanvasLayer(recorder.canvas)

    /** The captured screen; [overlayPaint] covers masked areas. */
    class Recorder(width: Int, height: Int) {
        val bitmap: Bitmap = Bitmap.createBitmap(maxOf(1, width), maxOf(1, height), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val overlayPaint = Paint().apply { color = Color.GRAY }
    }

    /** A scratch bitmap that one view's area is copied into ([sourceRect] of the capture to [destRect]). */
    class MaskRecorder {
        var bitmap: Bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            private set
        var canvas = Canvas(bitmap)
            private set
        val paint = Paint()
        val sourceRect = Rect()
        val destRect = Rect()

        /** Makes the scratch bitmap [width] x [height], cleared. */
        fun prepare(width: Int, height: Int) {
            if (bitmap.width != maxOf(1, width) || bitmap.height != maxOf(1, height)) {
                bitmap = Bitmap.createBitmap(maxOf(1, width), maxOf(1, height), Bitmap.Config.ARGB_8888)
                canvas = Canvas(bitmap)
            } else {
                bitmap.eraseColor(Color.TRANSPARENT)
            }
        }
    }

    /** Where pixel copies of surface views are drawn into the capture. */
    class CanvasLayer(val canvas: Canvas) {
        val paint = Paint()
    }
}
