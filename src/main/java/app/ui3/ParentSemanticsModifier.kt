package app.ui3

import androidx.compose.ui.Modifier
import app.coroutines.DispatchLambda2
import node.ModifierNodeElement
import node.NodeUpdates
import platform.InspectorInfo

/**
 * Equality and hashing follow value, so two elements over the same lambda instance compare equal.
 */
class ParentSemanticsModifier(val value: DispatchLambda2) : ModifierNodeElement<Modifier.Node>() {
    override fun create(): Modifier.Node = SemanticsKey().also { it.value = value }

    override fun update(node: Modifier.Node) {
        // The node must be the SemanticsKey built by create; any other node type throws
        // ClassCastException.
        val key = node as SemanticsKey
        key.value = value
        NodeUpdates.invalidate(key)
    }

    override fun inspectableProperties(info: InspectorInfo) {
        info.name = "parentSemantics"
        info.properties["properties"] = value
    }

    override fun equals(other: Any?): Boolean {
        // Equality compares value by identity, so an element wrapping a different lambda instance
        // never equals this one.
        return this === other || (other is ParentSemanticsModifier && value === other.value)
    }

    override fun hashCode(): Int = value.hashCode()
}
