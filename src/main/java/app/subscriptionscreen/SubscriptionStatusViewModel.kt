package app.subscriptionscreen

import app.ui5.LoadingState.Loading as InitialLoading
import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import account.api.SubscriptionsController
import account.api.Subscriptions
import app.network.EmptyState
import app.network.SuccessResult
import app.ui5.ContentError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SubscriptionStatusViewModel(
    private val useCase: SubscriptionsController,
    scope: CoroutineScope,
    analyticsTracker: AnalyticsBridge
) : BaseViewModel(scope, analyticsTracker) {

    /**
     * Starts in Loading with InitialLoading, so the screen shows that state until it is replaced.
     */
    val uiState = MutableStateFlow<SubscriptionScreenState>(SubscriptionScreenLoading(InitialLoading))

    /** The same state flow under the name the screen holders read. */
    val state get() = uiState

    /** The subscriptions use case, under the name SuspendActions case 8 reads. */
    val repository get() = useCase

    /**
     * Reads the current subscription (the screen routes by its switch status); while it loads the
     * screen shows loading, and when it can't be read, the error with a retry.
     */
    fun load() {
        scope.launch {
            useCase.getSubscriptions().collect { result ->
                uiState.value = ((result as? SuccessResult<*>)?.data as Subscriptions?)?.currentSubscription?.let(::SubscriptionScreenLoaded)
                    ?: SubscriptionScreenLoading(if (result is EmptyState) InitialLoading else ContentError)
            }
        }
    }
}
