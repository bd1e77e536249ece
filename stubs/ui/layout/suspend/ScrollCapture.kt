// Stand-in for the session SDK's scrolled capture of a long element (solraren session replay), as its
// restore step (ui.layout.suspend.ScrollerRestoreCoroutine) reads it: the merger that stitches the
// scrolled pages into one tall bitmap, and the capture's logger. The page-by-page capture itself is not
// held. The merger is likely the SDK's tall-bitmap builder (`TallBitmapBuilder` in SnapshotBuilder and
// ConsentSuspendLambda, which count its rows as `height`); its starting values are the ones the restore
// step resets it to.
package ui.layout.suspend

import android.graphics.Bitmap
import logging.Logger2

class ScrollCapture(val merger: Merger, val logger: Logger2) {
    class Merger {
        /** The merged pages, drawn at [scale]. */
        var bitmap: Bitmap? = null

        /** Rows merged so far, unscaled. */
        var position: Int = 0

        /** The pixel budget of [bitmap]. */
        var maxPixels: Int = 12000000

        var scale: Double = 1.0
    }
}
