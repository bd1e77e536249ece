package ui.layout.suspend

import android.graphics.Bitmap
import android.graphics.Rect
import app.billing2.ScrollableElement
import kotlinx.coroutines.runBlocking
import logging.Logger2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScrollerRestoreCoroutineTest {
    private class Element : ScrollableElement {
        var scrolledToStart = false

        override suspend fun scrollToStart() {
            scrolledToStart = true
        }

        override fun viewportBounds() = Rect(10, 20, 110, 220)
    }

    private fun capture(merger: ScrollCapture.Merger) = ScrollCapture(merger, Logger2("test"))

    @Test
    fun captureCropsTheMergedBitmapToTheScrolledHeightAndEmptiesTheMerger() {
        val merger = ScrollCapture.Merger().apply {
            bitmap = Bitmap.createBitmap(50, 150, Bitmap.Config.ARGB_8888)
            position = 300
            scale = 0.5
        }
        val node = ScrollerRestoreCoroutine(capture(merger), Element(), 300).capture()
        // The node is as tall as the scrolled offset, not the viewport, and carries the cropped image.
        assertEquals(300, node.style.getInt("height"))
        assertEquals(100, node.style.getInt("width"))
        assertEquals(10, node.style.getInt("x"))
        assertTrue(node.style.has("bmp"))
        assertNull(merger.bitmap)
        assertEquals(0, merger.position)
        assertEquals(1.0, merger.scale, 0.0)

        // Without a scrolled offset there is no image; with one but nothing merged the capture fails.
        val unscrolled = ScrollerRestoreCoroutine(capture(ScrollCapture.Merger()), Element()).capture()
        assertFalse(unscrolled.style.has("bmp"))
        assertThrows(IllegalStateException::class.java) {
            ScrollerRestoreCoroutine(capture(ScrollCapture.Merger()), Element(), 10).capture()
        }
    }

    @Test
    fun restoreResetsTheMergerAndScrollsBackToTheStart() = runBlocking {
        val merger = ScrollCapture.Merger().apply {
            bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
            position = 40
            maxPixels = 5
            scale = 0.25
        }
        val element = Element()
        ScrollerRestoreCoroutine(capture(merger), element).restore()
        assertTrue(element.scrolledToStart)
        assertNull(merger.bitmap)
        assertEquals(0, merger.position)
        assertEquals(12000000, merger.maxPixels)
        assertEquals(1.0, merger.scale, 0.0)
    }
}
