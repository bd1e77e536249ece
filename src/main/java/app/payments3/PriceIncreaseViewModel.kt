package app.payments3

import account.api.SubscriptionsController
import analytics.bridge.AnalyticsBridge
import app.billing5.PlanRepository
import app.cache2.DirectDebitUseCase
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class PriceIncreaseViewModel(
    private val directDebitUseCase: DirectDebitUseCase,
    private val subscriptionsUseCase: SubscriptionsController,
    private val plansUseCase: PlanRepository,
    scope: CoroutineScope,
    analytics: AnalyticsBridge,
) : BaseViewModel(scope, analytics) {

    /**
     * The initial state is FailedState. The flow is public and mutable, so any
     * holder of this view model can replace it.
     */
    val state = MutableStateFlow<PriceIncreaseUiState>(FailedState.INSTANCE)
}
