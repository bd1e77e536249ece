package ui.layout.suspend

import app.billing2.InspectableElement

/** Matches elements that have a parent renderer. */
object ContentNodePredicate : (InspectableElement) -> Boolean {
    /**
     * Used with findAll so only renderer-attached elements are collected as children.
     */
    override fun invoke(node: InspectableElement): Boolean {
        return node.parentRenderer != null
    }
}
