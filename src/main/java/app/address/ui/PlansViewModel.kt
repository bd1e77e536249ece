package app.address.ui

import account.api.SubscriptionsController
import analytics.bridge.AnalyticsBridge
import app.billing5.PlanRepository
import app.address.ui.LoadingStateObject.INSTANCE as LoadingState
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class PlansViewModel
constructor(
    private val subscriptionUseCase: SubscriptionsController,
    private val plansUseCase: PlanRepository,
    scopeHandler: CoroutineScope?,
    analyticsManager: AnalyticsBridge
) : BaseViewModel(scopeHandler, analyticsManager) {

    // Starts in LoadingState; the flow's element type is inferred from this initial value.
    private val uiState = MutableStateFlow(LoadingState)
}
