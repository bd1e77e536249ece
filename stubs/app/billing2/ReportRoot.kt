// Stand-in for the session SDK's (solraren) base of a UI node scroller that drives a plain scroll
// node (scroll.VerticalScrollNodeUiNodeScroller): the subclass reports its positions and scrolls;
// the SDK's report walk is not held, so buildReport only starts the scroll and reports the offset.
package app.billing2

import android.graphics.Rect

abstract class ReportRoot {
    /** The scroll area on screen, set by onScrollStart. */
    val rect = Rect()

    abstract fun getMinPosition(): Int

    abstract fun getPosition(): Int

    abstract fun onScrollStart()

    abstract suspend fun scrollBy(pixels: Int)

    abstract suspend fun scrollTo(unused: Int, target: Int)

    companion object {
        /** Starts the scroll and gives the offset of the current position from the minimum. */
        @JvmStatic
        suspend fun buildReport(root: ReportRoot): Any? {
            root.onScrollStart()
            return root.getPosition() - root.getMinPosition()
        }
    }
}
