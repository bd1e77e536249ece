/*
 * Draws the items that the DayLabel holds as disappearing, then the node's own content, and keeps
 * the animator linked to the node while it is attached. The animator must be assigned before
 * attach, because onAttach and draw both read the lateinit field.
 */
package app.lazylist2

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.layer.drawLayer
import app.lazylist.ComposeErrorKt

class DisappearingItemsNode : Modifier.Node(), DrawModifierNode {
    lateinit var animator: DayLabel

    override fun ContentDrawScope.draw() {
        val items = animator.disappearingItems
        // Each disappearing item that has a layer is drawn at its final offset, then the content
        // on top.
        for (item in items) {
            ComposeErrorKt.checkItem(item)
            // Items with no recorded layer are skipped and are not drawn at all.
            val layer = item.layer ?: continue
            // The layer is recorded relative to its own topLeft, so shifting by finalOffset minus
            // topLeft puts it at the final offset; for example, finalOffset (100, 40) with topLeft
            // (90, 40) gives a shift of (10, 0).
            translate((item.finalOffset.x - layer.topLeft.x).toFloat(), (item.finalOffset.y - layer.topLeft.y).toFloat()) { drawLayer(layer) }
        }
        drawContent()
    }

    override fun onAttach() {
        animator.attachedNode = this
    }
    /**
     * Detaching releases the animator and clears its back-reference to this node.
     */
    override fun onDetach() {
        animator.release()
        animator.attachedNode = null
    }

    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other !is DisappearingItemsNode -> false
            animator != other.animator -> false
            else -> true
        }

    override fun hashCode(): Int {
        return animator.hashCode()
    }

    override fun toString(): String = "DisplayingDisappearingItemsNode(animator=" + animator + ")"
}
