// Stand-in for the session SDK's (solraren) base of a lazy UI node scroller
// (scroll.VerticalLazyUiNodeScroller): the subclass measures its bounds and scrolls to its target;
// the SDK's page-by-page capture is not held, so a snapshot is the captured scroll bounds.
package app.billing2

import android.graphics.Rect

abstract class SnapshotRoot(private val subject: Any?) {
    /** The scroll area on screen, set by captureScrollBounds. */
    val rect = Rect()

    abstract fun captureScrollBounds()

    abstract suspend fun animateToTarget()

    abstract suspend fun scrollBy(pixels: Int)

    abstract suspend fun scrollTo(pos: Int)

    companion object {
        /** Measures the bounds, scrolls to the target and gives the bounds. */
        @JvmStatic
        suspend fun captureSnapshot(root: SnapshotRoot): Any? {
            root.captureScrollBounds()
            root.animateToTarget()
            return Rect(root.rect)
        }

        /** The snapshot under the node it was taken of. */
        @JvmStatic
        suspend fun buildSnapshotMap(root: SnapshotRoot): Any? {
            val map = LinkedHashMap<Any?, Any?>()
            map[root.subject] = captureSnapshot(root)
            return map
        }
    }
}
