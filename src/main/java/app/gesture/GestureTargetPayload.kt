/*
 * Wraps an inspectable element as a hit result; equality and hash code depend only on the wrapped
 * node, so payloads for one node match.
 */
package app.gesture

import app.billing2.InspectableElement
import gesture.HitResult

class GestureTargetPayload(
    val node: InspectableElement,
) : HitResult {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GestureTargetPayload) return false
        return node == other.node
    }

    override fun hashCode(): Int = node.hashCode()

    override fun toString(): String = "UnifiedGestureTargetPayload(node=$node)"
}
