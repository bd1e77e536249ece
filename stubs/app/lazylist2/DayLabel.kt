// Stand-in for compose-foundation's internal lazy-layout item animator as DisappearingItemsNode
// reads it: the items still animating out (each with its layer and final offset), the node that
// draws them, and release().
package app.lazylist2

import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.unit.IntOffset

class DayLabel {
    val disappearingItems: MutableList<Item> = ArrayList()
    var attachedNode: DisappearingItemsNode? = null

    /** Drops the items still animating out. */
    fun release() {
        disappearingItems.clear()
    }

    /** An item animating out: the layer it was last drawn into (null before it drew) and where it ends. */
    class Item(val layer: GraphicsLayer?, val finalOffset: IntOffset)
}
