package app.masking2

import android.graphics.Rect
import app.image2.ParentState
import com.solraren.android.internal.features.norlavo.visualizer.MaskingVisualizerView
import app.device.DeviceInfo

class MaskingRectCollector(val deviceInfo: DeviceInfo) {
    internal var visualizer: MaskingVisualizerView? = null

    @Volatile
    var cachedState: List<Rect> = emptyList()

    /**
     * Collects screen rects for masked, visible leaf views and walks all
     * children recursively. Rects are shifted up by the device's top offset.
     */
    fun collectMaskRects(
        node: ParentState,
        outRects: ArrayList<Rect>,
    ) {
        // A null isMasked counts as unmasked, isUnmasked overrides a mask, and only childless
        // visible nodes produce a rect.
        if (node.isMasked == true &&
            node.children.isEmpty() &&
            node.isVisible &&
            !node.isUnmasked
        ) {
            val left = node.x
            // Shifted up by the status bar height, so a node at y=100 with a 24 px bar gets top
            // 76.
            val top = node.y - deviceInfo.statusBarHeight
            outRects.add(
                Rect(
                    left,
                    top,
                    left + node.width,
                    top + node.height,
                ),
            )
        }
        // Children are always walked, even when the parent itself was masked.
        for (child in node.children) collectMaskRects(child, outRects)
    }
}
