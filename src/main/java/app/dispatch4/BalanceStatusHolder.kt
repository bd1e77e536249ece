package app.dispatch4

import analytics.bridge.AnalyticsBridge
import app.billing.BalanceOwedObserver
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * View model holding the overdue balance of the current subscription for the bills and plans
 * screens; statusFlow starts as LoadingState until the balance status arrives.
 */
class BalanceStatusHolder(
    val balanceStatusUseCase: BalanceOwedObserver,
    coroutineScope: CoroutineScope?,
    analytics: AnalyticsBridge,
) : BaseViewModel(coroutineScope, analytics) {
    val statusFlow = MutableStateFlow<BalanceState>(LoadingState.INSTANCE)
}
