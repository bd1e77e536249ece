// Stand-in for the session SDK's scroll-watcher base (solraren; the SDK is not served here): the offsets a watcher
// reads from its scroller, the exposure listener it reports them to, debounced on the shared scope holder, and the
// heatmap tag and main flag that the scroll-watcher controller sets.
package watcher

import app.evdenia.CoroutineScopeHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class LayoutInfo internal constructor(private val debouncer: CoroutineScopeHolder) {
    private var listener: ((Int, Int, Long) -> Unit)? = null
    private var main = false
    private var heatmapTag: String? = null

    /** When the pending scroll was last seen, and its offset; zero when nothing is pending. */
    var pendingTime: Long = 0L
    var pendingOffset: Long = 0L

    open fun getOffsetX(): Int = 0

    open fun getOffsetY(): Int = 0

    open fun getStartOffset(): Int = 0

    open fun computeScrollOffset(): Int = getOffsetY()

    fun setListener(listener: ((Int, Int, Long) -> Unit)?) {
        this.listener = listener
    }

    fun setMain(main: Boolean) {
        this.main = main
    }

    fun isMain(): Boolean = main

    fun setHeatmapTag(tag: String?) {
        heatmapTag = tag
    }

    fun getHeatmapTag(): String? = heatmapTag

    /** Stops watching the scroller; the base holds nothing to release. */
    open fun detach() {}

    open fun reset() {
        pendingTime = 0L
        pendingOffset = 0L
    }

    /**
     * Reports the offsets to the listener once scrolling has been quiet for [DEBOUNCE_MS]; a new
     * refresh cancels the report still waiting. Without a listener nothing is scheduled.
     */
    open fun refresh() {
        val target = listener ?: return
        debouncer.job?.cancel()
        debouncer.job = debouncer.coroutineScope.launch {
            delay(DEBOUNCE_MS)
            target(getOffsetX(), getOffsetY(), System.currentTimeMillis())
        }
    }

    companion object {
        const val DEBOUNCE_MS = 200L
    }
}
