package app.gesture

import app.billing2.InspectableElement

// Labels each node of a path by its tag.
object NodeLabelFunction : (InspectableElement) -> CharSequence {
    /**
     * Passed as the joinToString transform in TaggedLogger, so each path segment shows the node's
     * tag.
     */
    override fun invoke(it: InspectableElement): CharSequence {
        return it.getTag()
    }
}
