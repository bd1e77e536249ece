/*
 * Builds the modifier element for the lazy layout's semantics node from an item provider, a
 * semantic state, a state object and two flags. create copies all five into a new node. On
 * recomposition, update writes the new values into the existing node, and it calls l_2.o(node)
 * only when the state object or either flag has changed. equals compares the provider and the
 * state by identity and the other fields by value, so a different provider instance makes the
 * element unequal.
 */
package app.lazylist2

import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState
import androidx.compose.ui.platform.InspectorInfo
import app.banner2.o1_2
import ex.a_2
import v2.ModifierNodeElement
import v2.l_2

private class LazyLayoutSemanticsElement(
    val itemProvider: a_2,
    val semanticState: LazyLayoutSemanticState,
    val state: o1_2,
    val reverseLayout: Boolean,
    val userScrollEnabled: Boolean,
) : ModifierNodeElement<LazyLayoutSemanticsNode>() {
    override fun create() =
        LazyLayoutSemanticsNode(
            itemProvider = itemProvider,
            semanticState = semanticState,
            state = state,
            reverseLayout = reverseLayout,
            userScrollEnabled = userScrollEnabled,
        )

    override fun update(node: LazyLayoutSemanticsNode) {
        node.itemProvider = itemProvider
        node.semanticState = semanticState
        // State is compared by reference, so a distinct state object that is equal in value still
        // counts as a change.
        if (node.state !== state) {
            node.state = state
            l_2.o(node)
        }
        if (node.reverseLayout != reverseLayout || node.userScrollEnabled != userScrollEnabled) {
            node.reverseLayout = reverseLayout
            node.userScrollEnabled = userScrollEnabled
            // refreshSemantics runs after both flags are stored, so it reads the new values.
            node.refreshSemantics()
            l_2.o(node)
        }
    }

    override fun InspectorInfo.inspectableProperties() {
    }

    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other !is LazyLayoutSemanticsElement -> false
            itemProvider !== other.itemProvider -> false
            semanticState != other.semanticState -> false
            state !== other.state -> false
            reverseLayout != other.reverseLayout -> false
            userScrollEnabled != other.userScrollEnabled -> false
            else -> true
        }

    override fun hashCode(): Int {
        var result = itemProvider.hashCode()
        result = result * 31 + semanticState.hashCode()
        result = result * 31 + state.hashCode()
        result = result * 31 + reverseLayout.hashCode()
        return result * 31 + userScrollEnabled.hashCode()
    }
}
