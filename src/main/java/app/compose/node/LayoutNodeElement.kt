/*
 * A Compose modifier element that passes four state references (coordinator, layout state, measure
 * state and placement) into a LayoutNodeModifier node. create builds a new node from them, and
 * update rewires an existing node in place. Equality compares the four references by identity, so
 * Compose takes the element as unchanged only when the very same instances are passed again.
 */
package app.compose.node

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import app.consent6.Dispatcher
import app.coroutines.CoroutineTask
import app.coroutines.MeasureState
import app.coroutines.PlacementSpec

internal class LayoutNodeElement(
    val coordinator: Dispatcher,
    val layoutState: CoroutineTask,
    val measureState: MeasureState,
    val placement: PlacementSpec
) : ModifierNodeElement<LayoutNodeModifier>() {

    override fun create(): LayoutNodeModifier = LayoutNodeModifier(
        coordinator = coordinator,
        layoutState = layoutState,
        measureState = measureState,
        placement = placement
    )

    override fun update(node: LayoutNodeModifier) {
        // Detach the old coordinator from the node before linking the new one.
        node.coordinator.node = null
        node.coordinator = coordinator
        node.coordinator.node = node
        // The attach state comes from the node's own isAttached flag. A coordinator swapped in
        // while the node is already live therefore reports Attached at once.
        node.coordinator.attachState = if (node.isAttached) AttachState.Attached else AttachState.Detached
        node.layoutState = layoutState
        node.measureState = measureState
        node.placement = placement
    }

    override fun InspectorInfo.inspectableProperties() {}

    /**
     * This uses identity rather than equals on each field. Two elements built from equal but
     * distinct state objects count as different, which makes Compose call update.
     */
    override fun equals(other: Any?): Boolean {
        return (this === other) ||
            ((other as? LayoutNodeElement)?.let {
                it.coordinator === coordinator &&
                    it.layoutState === layoutState &&
                    it.measureState === measureState &&
                    it.placement === placement
            } ?: false)
    }

    override fun hashCode(): Int {
        // This mixes the four field hashes with the usual multiplier of 31. Elements that are
        // equal share identical references, so their hashes always agree.
        return ((coordinator.hashCode() * 31 + layoutState.hashCode()) * 31 +
            measureState.hashCode()) * 31 + placement.hashCode()
    }
}
