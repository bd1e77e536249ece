/*
 * Backs the two semantics actions of the lazy layout node, chosen by kind: kind 0 maps an item key
 * to its index, and any other kind scrolls to an index.
 */
package app.lazylist2

import ex.k_2
import kotlinx.coroutines.launch

class LazyListItemFunction(
    val node: LazyLayoutSemanticsNode,
    val kind: Int,
) : k_2 {
    override fun invoke(
        p1: Any?,
    ): Any? {
        when (kind) {
            0 -> {
                val state = node.itemProvider.invoke() as BannerState
                val index =
                    (0 until state.itemCount()).firstOrNull { state.itemKey(it) == p1 } ?: -1
                return index
            }

            else -> {
                val index = p1 as Int
                val state = node.itemProvider.invoke() as BannerState
                // For example, with 3 items an index of 3 fails here with
                // IllegalArgumentException.
                require(index in 0 until state.itemCount()) {
                    "Can't scroll to index $index, it is out of " +
                        "bounds [0, ${state.itemCount()})"
                }
                // The scroll runs in the node's coroutine scope, so true is returned before the
                // scroll finishes.
                node.coroutineScope.launch {
                    node.semanticState.scrollToItem(index)
                }
                return true
            }
        }
    }
}
