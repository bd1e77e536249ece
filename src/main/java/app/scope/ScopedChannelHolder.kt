package app.scope

import app.consent.ConsentDataLoader
import app.coroutines.SuspendingBlock
import app.nodes.NodePredicate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

/**
 * Holds an unbounded event channel for the lifetime of a coroutine scope.
 *
 * @property scope The coroutine scope whose job bounds the lifetime of this holder.
 * @property listener The block kept alongside the channel.
 */
class ScopedChannelHolder(
    val scope: CoroutineScope,
    id: NodePredicate,
    val listener: SuspendingBlock
) {
    /**
     * UNLIMITED capacity means a send never suspends and trySend never fails for lack of room
     * while the channel is open.
     */
    val events = Channel<Any>(Channel.UNLIMITED)
    val cache = ConsentDataLoader(22)

    init {
        // If the scope has no Job, nothing is registered and the holder is never removed from
        // id.holders here; an already completed Job runs the handler at once.
        scope.coroutineContext[Job]?.invokeOnCompletion {
            // Clean up when the scope dies.
            id.holders.remove(this)
        }
    }
}
