package app.lazylist2

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import app.lazylist.ComposeErrorKt

class DisappearingItemsNode : Modifier.Node(), DrawModifierNode {
    /**
     * Set by the element at creation. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var animator: DayLabel

    override fun ContentDrawScope.draw() {
        val items = animator.disappearingItems
        // Content is drawn only when there are no disappearing items. Otherwise drawing throws
        // after checking the first item.
        if (items.size > 0) {
            // Disappearing items cannot be drawn by this node.
            ComposeErrorKt.checkItem(items[0])
            throw NullPointerException()
        }
        drawContent()
    }

    override fun onAttach() {
        animator.attachedNode = this
    }
    /**
     * Release and unlink the animator so its attachedNode no longer points at this node.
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
