// Stand-in for compose-foundation's internal lazy-layout item animator as DisappearingItemsNode
// reads it: the items still animating out, the node that draws them, and release().
package app.lazylist2

class DayLabel {
    val disappearingItems: MutableList<Any?> = ArrayList()
    var attachedNode: DisappearingItemsNode? = null

    /** Drops the items still animating out. */
    fun release() {
        disappearingItems.clear()
    }
}
