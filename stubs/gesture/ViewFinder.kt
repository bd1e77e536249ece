// Stand-in for the session SDK's (solraren) view finder: the view a captured gesture target is
// attributed to, or null.
package gesture

interface ViewFinder {
    fun find(target: Target): GestureTarget?
}
