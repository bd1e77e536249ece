package app.subscription

import account.api.SubscriptionsController
import app.injection.BaseViewModel
import app.subscription4.NodeTree
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import account.api.Subscriptions
import app.network.EmptyState
import app.network.ErrorResult
import app.network.SuccessResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SubscriptionViewModel(
    val subscriptionsUseCase: SubscriptionsController,
    val deepLinkService: NodeTree,
    scope: CoroutineScope?,
) : BaseViewModel(scope, null) {
    /**
     * Starts as None, so ScreenLambda2 draws nothing until the state changes.
     */
    val uiState = MutableStateFlow<SubscriptionsState>(SubscriptionsState.None)

    /**
     * The preload's load (LoaderContent's bound `load()`, run on each resume): Loading, then the signed-in
     * customer's subscriptions as the graph's repository first settles them (Loaded), or the failure (Error).
     */
    fun load() {
        uiState.value = SubscriptionsState.Loading
        scope.launch {
            val result = subscriptionsUseCase.getSubscriptions().first { it !is EmptyState }
            uiState.value = when (result) {
                is SuccessResult<*> -> SubscriptionsState.Loaded((result.data as Subscriptions).allSubscriptions)
                is ErrorResult -> SubscriptionsState.Error(result.exception)
                else -> SubscriptionsState.Error(IllegalStateException(result.toString()))
            }
        }
    }
}
