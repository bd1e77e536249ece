/*
 * Tracks the absolute vertical scroll offset of a Compose lazy vertical grid by working in rows
 * rather than items. For every visible item, computeScrollOffset records which row the item sits
 * in and the largest item height seen for that row. It then adds the first visible item's scroll
 * offset to the stored heights of all rows above that item's row. As in the list watcher, the
 * result is cached until the (first index, first offset, visible count) snapshot changes. Both
 * tables are restored and saved under one shared key, the row table first and the height table
 * second.
 */
package ui.scroll

import app.dispatch2.DispatchLambda
import android.util.SparseIntArray
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.saveable.SaveableStateRegistry
import app.evdenia.CoroutineScopeHolder
import app.pririmex.dispatch.Dispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import logging.Logger2

internal class LazyVerticalGridScrollWatcher(
    nodeRef: Dispatcher,
    debouncer: CoroutineScopeHolder,
    stateProvider: DispatchLambda
) : ComposeScrollWatcher(
    nodeRef,
    debouncer,
    stateProvider,
    scope = CoroutineScope(Dispatchers.Main)
) {

    private var scrollOffset = 0
    /**
     * Maps item index to row number; items never seen read as row 0.
     */
    private val rowHeights = SparseIntArray()
    /**
     * Maps row number to the tallest item height seen in that row; rows never seen read as 0.
     */
    private val columnWidths = SparseIntArray()
    private var lastSnapshot = Triple(-1, -1, -1)

    init {
        restartCollection()
    }

    override fun getStartOffset(): Int = 0

    override fun computeScrollOffset(): Int {
        (getScrollState() as? LazyGridState)?.also { state ->
            getScrollOffset(state)?.also { snapshot ->
                if (snapshot != lastSnapshot) {
                    var newScrollOffset = 0
                    // Both tables are guarded by the rowHeights monitor, here and in the save and
                    // restore code.
                    synchronized(rowHeights) {
                        state.layoutInfo.visibleItemsInfo.forEach { itemInfo ->
                            val index = itemInfo.index
                            val row = itemInfo.row
                            // Items reporting row -1 are not recorded in the row table.
                            if (row != -1) {
                                rowHeights.put(index, row)
                            }
                            val width = itemInfo.size.height
                            // A height only replaces the stored one when it is larger, so a row's
                            // value can grow but never shrink until the table is cleared.
                            if (width > columnWidths[row]) {
                                columnWidths.put(row, width)
                            }
                        }
                        val firstVisibleItem = state.firstVisibleItemIndex
                        // An item never seen while visible maps to row 0. The loop below is then
                        // empty, and only the item's own offset counts.
                        val firstVisibleRow = rowHeights[firstVisibleItem]
                        val firstVisibleItemOffset = state.firstVisibleItemScrollOffset
                        newScrollOffset += firstVisibleItemOffset
                        // Example: items 0 to 5 in rows 0, 0, 1, 1, 2, 2, with tallest heights 60
                        // in row 0 and 70 in row 1. First visible item 4 is in row 2, so an item
                        // offset of 10 gives 10 + 60 + 70 = 140.
                        for (i in 0 until firstVisibleRow) {
                            newScrollOffset += columnWidths[i]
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
            registry.consumeRestored("LazyVerticalGridScrollWatcher")?.also { state ->
                if (state is ArrayList<*>) {
                    runCatching {
                        synchronized(rowHeights) {
                            // Resetting the snapshot makes the next computeScrollOffset recompute
                            // from the restored tables.
                            lastSnapshot = Triple(-1, -1, -1)
                            rowHeights.clear()
                            state.forEachIndexed { index, value ->
                                rowHeights.put(index,  (value as Number).toInt())
                            }
                        }
                    }.onFailure {
                        LOG3.logError("consumeRestored",it)
                    }

                }
            }

            // Reads under the same key a second time and loads the result into the height table.
            // The snapshot is not reset here.
            registry.consumeRestored("LazyVerticalGridScrollWatcher")?.also { state ->
                if (state is ArrayList<*>) {
                    runCatching {
                        synchronized(rowHeights) {
                            columnWidths.clear()
                            state.forEachIndexed { index, value ->
                                columnWidths.put(index,  (value as Number).toInt())
                            }
                        }
                    }.onFailure {
                        LOG3.logError("consumeRestored",it)
                    }

                }
            }

            // Two providers share one key: this one saves the row table and the next saves the
            // height table. Each is a list indexed from 0, with 0 for gaps.
            registry.registerProvider("LazyVerticalGridScrollWatcher") {
                runCatching {
                    synchronized(rowHeights) {
                        val count = if (rowHeights.size() == 0) 0
                            else rowHeights.keyAt(rowHeights.size() - 1) + 1
                        MutableList(count) { index ->
                            rowHeights[index]
                        }
                    }
                }.onFailure {
                    LOG3.logError("registerProvider",it)
                }.getOrNull()
            }

            registry.registerProvider("LazyVerticalGridScrollWatcher") {
                runCatching {
                    synchronized(rowHeights) {
                        // The length is the largest row key plus one, because SparseIntArray keys
                        // are ascending. For rows 0 and 3, four heights are saved, with 0 for rows
                        // 1 and 2.
                        val count = if (columnWidths.size() == 0) 0
                            else columnWidths.keyAt(columnWidths.size() - 1) + 1
                        MutableList(count) { index ->
                            columnWidths[index]
                        }
                    }
                }.onFailure {
                    LOG3.logError("registerProvider",it)
                }.getOrNull()
            }

        } catch (e: Exception) {
            // Any exception from the registry calls is logged and swallowed. The watcher keeps
            // running with whatever table contents it already had.
            LOG3.logError("handleSavedState",e)
        }
    }

    override fun getScrollOffset(state: ScrollableState): Triple<Int, Int, Int>? {
        // Same snapshot shape as the list watcher, and null for any state that is not a
        // LazyGridState.
        return (state as? LazyGridState)?.run {
            Triple(
                firstVisibleItemIndex,
                firstVisibleItemScrollOffset,
                layoutInfo.visibleItemsInfo.size
            )
        }
    }

    companion object {
        private val LOG3 = Logger2("LazyVerticalGridScrollWatcher")
    }
}
