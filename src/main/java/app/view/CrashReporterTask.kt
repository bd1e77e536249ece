package app.view

import android.os.HandlerThread
import android.view.PixelCopy

/**
 * End of a SurfaceView's pixel copy (kind 1): the copy thread stops; a successful copy leaves the
 * capture clean.
 */
class CrashReporterTask(
    val kind: Int,
    val capture: ViewCapture,
    val thread: HandlerThread,
) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
        if (copyResult == PixelCopy.SUCCESS) capture.dirty = false
        thread.quitSafely()
    }
}
