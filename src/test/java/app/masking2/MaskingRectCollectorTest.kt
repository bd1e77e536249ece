package app.masking2

import android.graphics.Rect
import app.device.DeviceInfo
import app.image2.ParentState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MaskingRectCollectorTest {
    @Test
    fun onlyMaskedVisibleLeavesGiveRectsShiftedUpByTheStatusBar() {
        val deviceInfo = DeviceInfo(RuntimeEnvironment.getApplication())
        val bar = deviceInfo.statusBarHeight
        val maskedLeaf = ParentState(x = 10, y = 100, width = 20, height = 30, isMasked = true)
        val unmaskedOverride = ParentState(x = 1, y = 1, width = 1, height = 1, isMasked = true, isUnmasked = true)
        val hidden = ParentState(x = 2, y = 2, width = 2, height = 2, isMasked = true, visible = false)
        // A masked parent with children gives no rect of its own, but its children are walked.
        val root = ParentState(isMasked = true, children = mutableListOf(maskedLeaf, unmaskedOverride, hidden))

        val rects = ArrayList<Rect>()
        MaskingRectCollector(deviceInfo).collectMaskRects(root, rects)

        assertEquals(listOf(Rect(10, 100 - bar, 30, 130 - bar)), rects)
    }
}
