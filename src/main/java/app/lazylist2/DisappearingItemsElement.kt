/*
 * Supplies the modifier element that puts a DisappearingItemsNode on the tree and keeps it tied to
 * one DayLabel. create gives the node the element's animator before the node is attached. update
 * moves an already attached node onto a new animator.
 */
package app.lazylist2

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.node.ModifierNodeElement

private class DisappearingItemsElement(
    val animator: DayLabel,
) : ModifierNodeElement<DisappearingItemsNode>() {
    override fun create(): DisappearingItemsNode =
        DisappearingItemsNode().apply { this.animator = this@DisappearingItemsElement.animator }

    override fun update(node: DisappearingItemsNode) {
        val animator = node.animator

        // While the node is attached, the old animator is released and unlinked before the new one
        // is stored and linked back, so the old animator no longer points at this node.
        if (animator != this.animator && node.node.isAttached) {
            animator.release()
            animator.attachedNode = null
            node.animator = this.animator
            this.animator.attachedNode = node
        }
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "DisplayingDisappearingItemsElement"
    }

    /**
     * Equality rests on the animator alone, which matches hashCode.
     */
    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other !is DisappearingItemsElement -> false
            animator != other.animator -> false
            else -> true
        }

    override fun hashCode(): Int {
        return animator.hashCode()
    }

    override fun toString(): String = "DisplayingDisappearingItemsElement(animator=" + animator + ")"
}
