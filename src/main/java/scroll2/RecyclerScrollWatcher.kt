/*
 * Tracks a RecyclerView's scroll position by adding each dx and dy reported to its scroll listener
 * into offsetX and offsetY, which the getters return; detach removes that listener while the view
 * is still alive.
 */
package scroll2

import androidx.recyclerview.widget.RecyclerView
import app.evdenia.CoroutineScopeHolder

internal class RecyclerScrollWatcher(recyclerView: RecyclerView, debouncer: CoroutineScopeHolder) : ViewScrollWatcher(recyclerView, debouncer) {
    @JvmField
    var offsetX: Int = 0

    @JvmField
    var offsetY: Int = 0

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            offsetX += dx
            offsetY += dy
        }
    }

    init {
        // Registration is posted to the view's queue, so scrolls that happen before that runnable
        // runs are not counted in the offsets.
        recyclerView.post { recyclerView.addOnScrollListener(scrollListener) }
    }

    public override fun getOffsetX(): Int {
        return this.offsetX
    }

    public override fun getOffsetY(): Int {
        return this.offsetY
    }

    public override fun detach() {
        val view = viewRef.get()
        if (view != null) {
            (view as RecyclerView).removeOnScrollListener(scrollListener)
        }
    }
}
