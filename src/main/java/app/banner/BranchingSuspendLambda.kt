package app.banner

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * An R8-merged suspend lambda class: [kind] picks the body, and [owner], [first] and [second] mean
 * what that body takes. Only kind 23 is written.
 *
 * Kind 23 is the session SDK's background step of its event provider
 * (app.evdenia.Recycler.processInBackground, run on the provider's background dispatcher): the
 * app.analytics.Callable2 event ([first]) goes to the Heap bridge through its hook ([second], a
 * debug.heap.HeapBridgeHook). That bridge is not in the build (its `app.hooks.Hook` stand-in has no member),
 * so the step ends without passing the event on.
 */
class BranchingSuspendLambda(
    private val owner: Any?,
    private val first: Any?,
    private val second: Any?,
    private val continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * `SubscriptionScreen`'s deep-link effect builds it from the deep link, the NavHostController and the
     * subscription type only, with no kind; that body is written nowhere, so running it throws like any
     * unwritten kind.
     */
    constructor(owner: Any?, first: Any?, second: Any?) : this(owner, first, second, null, -1)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            23 -> Unit
            else -> throw IllegalStateException("no suspend lambda $kind")
        }
    }
}
