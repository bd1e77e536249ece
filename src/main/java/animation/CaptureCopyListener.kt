/*
 * Receives the result of an asynchronous PixelCopy. If the copy succeeded and the capture is still
 * current, it draws the copied bitmap onto the shared capture canvas. The latch is counted down in
 * every case, so a waiting thread is released.
 */
package animation

import android.graphics.Bitmap
import android.view.PixelCopy
import app.view.ScreenCaptureResult
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicInteger

class CaptureCopyListener(
    val captureId: AtomicInteger,
    val expectedId: Int,
    val screenCaptureResult: ScreenCaptureResult,
    val bitmap: Bitmap,
    val offsetX: Int,
    val scale: Float,
    val offsetY: Int,
    val latch: CountDownLatch
) : PixelCopy.OnPixelCopyFinishedListener {

    override fun onPixelCopyFinished(result: Int) {
        if (result == PixelCopy.SUCCESS) {
            // A captureId that no longer equals expectedId marks a newer capture, so this bitmap
            // is dropped.
            if (captureId.get() == expectedId) {
                // Offsets are divided by scale and truncated: 300 at scale 2 gives 150, and 5 at
                // scale 2 gives 2.
                val x = (offsetX.toFloat() / scale).toInt()
                val y = (offsetY.toFloat() / scale).toInt()
                with(screenCaptureResult.canvasLayer) {
                    canvas.save()
                    canvas.drawBitmap(bitmap, x.toFloat(), y.toFloat(), paint)
                    canvas.restore()
                }
            }
        }
        latch.countDown()
    }
}
