/*
 * Attaches a parent semantics node that carries the given block of semantics properties. create
 * builds the node once, and later updates put the new block on that same node and invalidate its
 * semantics so the properties are read again. Two elements are equal only when they hold the same
 * lambda instance, so a new lambda counts as a change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui3

import androidx.compose.ui.Modifier
import androidx.compose.material3.internal.ParentSemanticsNode as SemanticsKey
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class ParentSemanticsModifier(val value: SemanticsPropertyReceiver.() -> Unit) : ModifierNodeElement<Modifier.Node>() {
    override fun create(): Modifier.Node = SemanticsKey(value)

    override fun update(node: Modifier.Node) {
        val key = node as SemanticsKey
        key.properties = value
        key.invalidateSemantics()
    }

    override fun InspectorInfo.inspectableProperties() { val info = this
        info.name = "parentSemantics"
        info.properties["properties"] = value
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is ParentSemanticsModifier && value === other.value)
    }

    /**
     * Based on the lambda alone, so it matches equals.
     */
    override fun hashCode(): Int = value.hashCode()
}
