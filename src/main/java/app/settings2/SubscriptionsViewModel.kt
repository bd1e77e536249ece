package app.settings2

import account.api.SubscriptionsController
import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import review.ReviewRequester
import app.settings2.ActionState as SubscriptionsListState

class SubscriptionsViewModel(
    private val subscriptionsUseCase: SubscriptionsController,
    private val inAppReviewUseCase: ReviewRequester,
    scope: CoroutineScope,
    analytics: AnalyticsBridge
) : BaseViewModel(scope, analytics) {
    /**
     * Starts as IdleState; SubscriptionsGuard casts the state it is given to Loaded on every call.
     */
    private val _state = MutableStateFlow<SubscriptionsListState>(IdleState.INSTANCE)
    val state: StateFlow<SubscriptionsListState> get() = _state

}
