package planreview

import account.api.SubscriptionsController
import review.ReviewRequester
import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * View model of the plan review screen. Built by SwitchingProvider; the dependencies stay with this screen, scope and analytics go
 * to BaseViewModel.
 */
class PlanReviewViewModel(
    private val subscriptionsUseCase: SubscriptionsController,
    private val inAppReviewUseCase: ReviewRequester,
    scope: CoroutineScope,
    analytics: AnalyticsBridge,
) : BaseViewModel(scope, analytics)
