package app.payment.actions

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * [FeedViewModel]'s load (DispatchingAction 12 launches kind 0 in its scope). Written nowhere: the
 * view model stands for several in its off-list users and no source of its state is shown, so
 * nothing loads (guess).
 */
class FeedLoadAction(
    private val viewModel: FeedViewModel,
    private val completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
