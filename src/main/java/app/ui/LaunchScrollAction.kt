/*
 * Scrolls a lazy list to one of its ends each time it is invoked, launching the scroll in the
 * given coroutine scope.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchScrollAction(
    private val scope: CoroutineScope,
    private val lazyListState: LazyListState,
    private val direction: Int
) : () -> Unit {

    override fun invoke() {
        // Direction 0 animates to the first item; any other value jumps, without animation, by
        // asking for the largest possible index.
        when (direction) {
            0 -> scope.launch {
                lazyListState.animateScrollToItem(0)
            }

            else -> scope.launch {
                lazyListState.scrollToItem(Int.MAX_VALUE)
            }
        }
    }
}
