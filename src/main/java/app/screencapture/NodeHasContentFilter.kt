/*
 * Predicate that accepts an element only when its parentRenderer is non-null.
 */
package app.screencapture

import app.billing2.InspectableElement

object NodeHasContentFilter : (InspectableElement) -> Boolean {
    override fun invoke(node: InspectableElement): Boolean {
        return node.parentRenderer != null
    }
}
