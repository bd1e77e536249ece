package app.view

import android.os.HandlerThread
import android.view.PixelCopy
import android.view.Surface

/**
 * End of a TextureView's pixel copy: the surface made for it is released and the copy thread
 * stops; a successful copy leaves the capture clean.
 */
class QrCodeFragment(
    val surface: Surface,
    val capture: ViewCapture,
    val thread: HandlerThread,
) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
        surface.release()
        if (copyResult == PixelCopy.SUCCESS) capture.dirty = false
        thread.quitSafely()
    }
}
