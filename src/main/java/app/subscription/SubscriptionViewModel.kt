package app.subscription

import account.api.SubscriptionsController
import app.injection.BaseViewModel
import app.subscription4.NodeTree
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class SubscriptionViewModel(
    val subscriptionsUseCase: SubscriptionsController,
    val deepLinkService: NodeTree,
    scope: CoroutineScope?,
) : BaseViewModel(scope, null) {
    /**
     * Starts as None, so ScreenLambda2 draws nothing until the state changes.
     */
    val uiState = MutableStateFlow<SubscriptionsState>(SubscriptionsState.None)
}
