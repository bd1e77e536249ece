package app.subscriptionstate

import analytics.bridge.AnalyticsBridge
import app.billing5.PlanRepository
import app.injection.BaseViewModel
import review.ReviewRequester
import account.api.SubscriptionsController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import app.consent2.SuspendActions
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class SubscriptionFlowViewModel(
    val subscriptionUseCase: SubscriptionsController,
    private val planUseCase: PlanRepository,
    val inAppReviewUseCase: ReviewRequester,
    scope: CoroutineScope,
    analyticsTracker: AnalyticsBridge
) : BaseViewModel(scope, analyticsTracker) {

    /**
     * State starts as SubscriptionLoading until something replaces it.
     */
    val uiState = MutableStateFlow<SubscriptionState>(SubscriptionLoading)

    /** The plan repository SwitchedSuspendLambda 1 reads the subscription's plan from: the plan use case. */
    val planRepository: PlanRepository get() = planUseCase

    private var loading: Job? = null

    /**
     * The screen's load: the first commit's SuspendActions case 7 on this view model (the current line into
     * SwitchedSuspendLambda 1, collected by UiStateCollector 25 into [uiState]); a new load ends the one before.
     */
    fun load() {
        loading?.cancel()
        loading = scope.launch { SuspendActions(this@SubscriptionFlowViewModel, 7).invoke(this) }
    }
}
