package app.subscription2

import account.api.SubscriptionsController
import androidx.lifecycle.ViewModel
import auth.SessionManager
import app.subscription4.NodeTree
import kotlinx.coroutines.flow.MutableStateFlow
import app.subscription2.SpacerItem.SECOND as LoadingState

class SubscriptionViewModel(
    private val subscriptionsUseCase: SubscriptionsController,
    private val authUseCase: SessionManager,
    private val deepLinkService: NodeTree,
) : ViewModel() {
    /**
     * Starts in LoadingState and is publicly mutable; DeepLinkObserver reads its current value
     * directly.
     */
    val uiState: MutableStateFlow<Handler2> = MutableStateFlow(LoadingState)
}
