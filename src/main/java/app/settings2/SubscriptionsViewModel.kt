package app.settings2

import account.api.Subscriptions
import account.api.SubscriptionsController
import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import app.network.EmptyState
import app.network.ErrorResult
import app.network.FailureResult
import app.network.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import review.ReviewRequester
import app.settings2.ActionState as SubscriptionsListState

class SubscriptionsViewModel(
    internal val subscriptionsUseCase: SubscriptionsController,
    private val inAppReviewUseCase: ReviewRequester,
    scope: CoroutineScope?,
    analytics: AnalyticsBridge
) : BaseViewModel(scope, analytics) {
    /**
     * Starts as IdleState; SubscriptionsGuard casts the state it is given to Loaded on every call.
     */
    internal val _state = MutableStateFlow<SubscriptionsListState>(IdleState.INSTANCE)
    val state: StateFlow<SubscriptionsListState> get() = _state

    /**
     * The subscriptions list's load and reload (SubscriptionsAction.ReloadData): every subscription
     * and the current one, shown as app/purchase/StateCollector mode 15 shows them (LoadedSubscriptions
     * with nothing picked yet; DisabledState while loading, EnabledState when the list can't be read).
     */
    suspend fun restoreData() {
        subscriptionsUseCase.getSubscriptions().collect { value ->
            _state.value = when (value) {
                is ErrorResult, is FailureResult -> EnabledState.INSTANCE
                is EmptyState -> DisabledState.INSTANCE
                is SuccessResult<*> -> (value.data as Subscriptions).let { LoadedSubscriptions(it.allSubscriptions, it.currentSubscription, false) }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
