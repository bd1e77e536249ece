package app.subscription2

import account.api.SubscriptionsController
import androidx.lifecycle.ViewModel
import auth.SessionManager
import app.subscription4.NodeTree
import app.network.EmptyState
import app.network.SuccessResult
import app.settings2.Subscription
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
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

    /**
     * The reload on each resume (DeepLinkObserver through [WindowManagerHelper]): the selected
     * subscription's first settled result, mapped as `PlanResultResolver.resolveLoaded` maps it: a
     * success is [Loaded] with [previousSubscriptionId], the login state and the deep-link node current
     * now; a failure, an error or no selected line is SpacerItem.FIRST.
     */
    suspend fun reload(previousSubscriptionId: String?) {
        val result = subscriptionsUseCase.observe().first { it !is EmptyState }
        val subscription = (result as? SuccessResult<*>)?.data as Subscription?
        uiState.value = if (subscription != null) {
            Loaded(subscription.id, previousSubscriptionId, subscription.subscriptionType, authUseCase.loginState.value, deepLinkService.current)
        } else {
            SpacerItem.FIRST
        }
    }
}

/** The block DeepLinkObserver launches on resume: [SubscriptionViewModel.reload] with the id shown before. */
suspend fun WindowManagerHelper(viewModel: SubscriptionViewModel, previousSubscriptionId: String?) =
    viewModel.reload(previousSubscriptionId)
