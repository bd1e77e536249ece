// Stand-in for the session SDK's (solraren) scroll watcher of a plain scrolling view (not served here): the offsets
// are the view's own scroll position (scroll2.ScrollSelector's SCROLL_X/SCROLL_Y), and each scroll in the view's tree
// refreshes the debounced report. It is registered from the view's message queue by tasks.ViewPostTask kind 10, as
// app.inspection.ViewNode posts it; RecyclerView has its own watcher (scroll2.RecyclerScrollWatcher).
package scroll

import android.view.View
import android.view.ViewTreeObserver
import app.evdenia.CoroutineScopeHolder
import scroll2.ScrollSelector
import scroll2.ViewScrollWatcher

internal class PlainViewScrollWatcher(view: View, debouncer: CoroutineScopeHolder) :
    ViewScrollWatcher(view, debouncer), ViewTreeObserver.OnScrollChangedListener {

    override fun getOffsetX(): Int = forView(ScrollSelector.SCROLL_X) ?: 0

    override fun getOffsetY(): Int = forView(ScrollSelector.SCROLL_Y) ?: 0

    override fun onScrollChanged() {
        refresh()
    }

    /** Does nothing once the view has been collected. */
    override fun detach() {
        forView { viewTreeObserver.removeOnScrollChangedListener(this@PlainViewScrollWatcher) }
    }
}
