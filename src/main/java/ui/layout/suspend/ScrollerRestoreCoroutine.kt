package ui.layout.suspend

import app.billing2.ScrollableElement
import app.capture.BitmapBuilder4
import app.ui.navigation.DestinationMetadata as Metrics
import app.screencapture.JsonView
import app.style.StyleConfig as NodeStyle

class ScrollerRestoreCoroutine(
    private val scroller: ScrollCapture,
    private val source: ScrollableElement,
    private val offset: Int,
) {
    constructor(scroller: ScrollCapture, source: ScrollableElement) : this(scroller, source, 0)

    suspend fun restore(): Any? {
        val merger = scroller.merger
        // The bitmap is recycled before the reference is dropped, freeing its pixel memory at
        // once.
        merger.bitmap?.recycle()
        merger.bitmap = null
        merger.position = 0
        merger.maxPixels = 12000000
        merger.scale = 1.0
        scroller.logger.log("Restoring scroller initial state")
        source.scrollToStart()

        return scroller.logger.log("Scroller done")
    }

    fun capture(): JsonView {
        val bounds = source.viewportBounds()
        val merger = scroller.merger

        // Crop the merged bitmap to the visible width and the scrolled height.
        val image = if (bounds.width() > 0 && offset > 0) {
            val width = bounds.width()
            val bitmap = merger.bitmap ?: throw IllegalStateException("Cannot generate merged bitmap!")
            val scale = merger.scale

            // For example, width 1080, offset 4000 and scale 0.5 crop a 540×2000 region.
            BitmapBuilder4(bitmap, true).encode(0, 0, (width * scale).toInt(), (offset * scale).toInt())
        } else {
            null
        }

        // The merger is reset after encoding so the next capture starts empty.
        merger.bitmap?.recycle()
        merger.bitmap = null
        merger.position = 0
        merger.maxPixels = 12000000
        merger.scale = 1.0

        val node = JsonView()
        node.metadata = Metrics(0x0, 0x6, "item", null, "item:eq(0)").toJson()
        // The height is the scrolled offset, not the viewport height.
        node.style = NodeStyle(bounds.width(), offset, bounds.left, bounds.top, 0.0F, image, "#00FFFFFF", true, 1.0F, null, 528).toJson()
        return node
    }
}
