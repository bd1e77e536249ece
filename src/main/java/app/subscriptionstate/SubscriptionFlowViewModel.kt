package app.subscriptionstate

import analytics.bridge.AnalyticsBridge
import app.billing5.PlanRepository
import app.injection.BaseViewModel
import review.ReviewRequester
import account.api.SubscriptionsController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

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
    private val uiState = MutableStateFlow(SubscriptionLoading)

    /** The plan repository SwitchedSuspendLambda 1 reads the subscription's plan from: the plan use case. */
    val planRepository: PlanRepository get() = planUseCase
}
