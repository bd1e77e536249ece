/*
 * Tracks the absolute vertical scroll offset of a Compose lazy list whose items may differ in
 * height. Each computeScrollOffset records the sizes of the visible items by index. It then sums
 * the sizes of all items above the first visible one and adds that item's own scroll offset. The
 * cached result is reused while the (first index, first offset, visible count) snapshot is
 * unchanged. The measured sizes are also saved through the saveable state registry and read back
 * when a registry with restored data appears. Collection starts as soon as the watcher is built.
 */
package ui.scroll

import app.dispatch2.DispatchLambda
import android.util.SparseIntArray
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.saveable.SaveableStateRegistry
import app.evdenia.CoroutineScopeHolder
import app.pririmex.dispatch.Dispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import logging.Logger2

internal class LazyColumnScrollWatcher(
    nodeRef: Dispatcher,
    debouncer: CoroutineScopeHolder,
    stateProvider: DispatchLambda
) : ComposeScrollWatcher(nodeRef, debouncer, stateProvider,
    CoroutineScope(Dispatchers.Main)
) {

    private var scrollOffset = 0
    /**
     * Maps item index to measured size; missing indices read as 0. Guarded by its own monitor
     * because the offset computation, the restore code and the save provider all use it.
     */
    private val itemHeights = SparseIntArray()
    /**
     * (-1, -1, -1) never equals a real snapshot, so the next computeScrollOffset always
     * recomputes.
     */
    private var lastSnapshot = Triple(-1, -1, -1)

    init {
        restartCollection()
    }

    override fun getStartOffset(): Int = 0

    override fun computeScrollOffset(): Int {
        (getScrollState() as? LazyListState)?.also { state ->

            getScrollOffset(state)?.also { snapshot ->
                if (snapshot != lastSnapshot) {
                    var newScrollOffset = 0
                    synchronized(itemHeights) {
                        state.layoutInfo.visibleItemsInfo.forEach { itemInfo ->
                            itemHeights.put(itemInfo.index, itemInfo.size)
                        }
                        val firstVisibleItem = state.firstVisibleItemIndex
                        val firstVisibleItemOffset = state.firstVisibleItemScrollOffset
                        newScrollOffset += firstVisibleItemOffset
                        // Example: sizes 100, 120 and 80 for items 0 to 2, with first visible item
                        // 3 scrolled by 30, give 30 + 100 + 120 + 80 = 330. Items above the first
                        // visible one that were never measured add 0.
                        for (i in 0 until firstVisibleItem) {
                            newScrollOffset += itemHeights[i]
                        }
                    }
                    scrollOffset = newScrollOffset
                    lastSnapshot = snapshot
                }
            }
        }
        return scrollOffset
    }

    override fun registerState(registry: SaveableStateRegistry) {
        try {
            registry.consumeRestored("LazyColumnScrollWatcher")?.also { state ->
                if (state is ArrayList<*>) {
                    runCatching {
                        synchronized(itemHeights) {
                            // Clearing the snapshot makes the next computeScrollOffset rebuild the
                            // offset from the restored sizes rather than return the old cached
                            // value.
                            lastSnapshot = Triple(-1, -1, -1)
                            itemHeights.clear()
                            // Restored values are keyed by list position 0..n-1. The provider
                            // saves one value per position from 0, with 0 for items never
                            // measured.
                            state.forEachIndexed { index, value ->
                                itemHeights.put(index,  (value as Number).toInt())
                            }
                        }
                    }.onFailure {
                        // A restored entry that is not a number stops the load and is logged.
                        // Entries already put before it stay in the table.
                        LOG2.logError("consumeRestored",it)
                    }

                }
            }

            registry.registerProvider("LazyColumnScrollWatcher") {
                runCatching {
                    synchronized(itemHeights) {
                        // SparseIntArray keeps its keys in ascending order, so the last key plus
                        // one is the list length. For keys 0, 2 and 5, the saved list has 6
                        // entries, with 0 at positions 1, 3 and 4.
                        val count = if (itemHeights.size() == 0) 0
                            else itemHeights.keyAt(itemHeights.size() - 1) + 1
                        MutableList(count) { index ->
                            itemHeights[index]
                        }
                    }
                }.onFailure {
                    // On failure the error is logged and the provider returns null for this save.
                    LOG2.logError("registerProvider",it)
                }.getOrNull()
            }
        } catch (e: Exception) {
            LOG2.logError("handleSavedState",e)
        }
    }

    override fun getScrollOffset(state: ScrollableState): Triple<Int, Int, Int>? {
        // Returns null for any state that is not a LazyListState. computeScrollOffset then keeps
        // returning the cached offset.
        return (state as? LazyListState)?.run {
            Triple(
                firstVisibleItemIndex,
                firstVisibleItemScrollOffset,
                layoutInfo.visibleItemsInfo.size
            )
        }
    }

    companion object {
        private val LOG2 = Logger2("LazyColumnScrollWatcher")
    }
}
