/*
 * Wraps a ComposeNode as a gesture hit result whose equality, hash and text form all come from
 * that node alone. Two payloads over equal nodes therefore compare equal and hash alike.
 */
package gesture2

import gesture.HitResult
import tree.ComposeNode

class ComposeGestureTargetPayload(val node: ComposeNode) : HitResult {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ComposeGestureTargetPayload) {
            return false
        }
        if (node != other.node) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return node.hashCode()
    }

    override fun toString(): String {
        return "ComposeGestureTargetPayload(node=" + node + ')'
    }
}
