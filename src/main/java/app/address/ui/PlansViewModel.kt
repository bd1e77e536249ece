package app.address.ui

import account.api.SubscriptionsController
import analytics.bridge.AnalyticsBridge
import app.billing5.PlanRepository
import app.address.ui.LoadingStateObject.INSTANCE as LoadingState
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.billing5.BillingSettings
import app.flows.flatMapLatestResult
import app.network.ErrorResult
import app.network.FailureResult
import app.network.SuccessResult
import app.settings2.Subscription

class PlansViewModel
constructor(
    private val subscriptionUseCase: SubscriptionsController,
    private val plansUseCase: PlanRepository,
    scopeHandler: CoroutineScope?,
    analyticsManager: AnalyticsBridge
) : BaseViewModel(scopeHandler, analyticsManager) {

    // Starts in LoadingState; load replaces it with the line's plan (LoadedState) or the error.
    val uiState = MutableStateFlow<AddressUiState>(LoadingState)

    /**
     * The auto-renew screen's load: the current line's plan, as LoadedState with the line's id (a plan that renews
     * or not, BillingSettings), ErrorStateObject when either answer fails, LoadingState while waiting.
     */
    fun load() {
        scope.launch {
            var subscription: Subscription? = null
            subscriptionUseCase.observe().flatMapLatestResult { subscription = it as Subscription; plansUseCase.observeCurrentPlan(it) }.collect { result ->
                uiState.value = when (result) {
                    is SuccessResult<*> -> (result.data as? BillingSettings)?.let { LoadedState(subscription!!.id, it) } ?: ErrorStateObject.INSTANCE
                    is ErrorResult, is FailureResult -> ErrorStateObject.INSTANCE
                    else -> LoadingState
                }
            }
        }
    }
}
