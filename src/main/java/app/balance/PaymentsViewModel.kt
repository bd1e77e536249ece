package app.balance

import analytics.bridge.AnalyticsBridge
import app.billing.BalanceOwedObserver
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class PaymentsViewModel(
    val balanceStatusUseCase: BalanceOwedObserver,
    viewModelScope: CoroutineScope,
    analyticsBridge: AnalyticsBridge
) : BaseViewModel(viewModelScope, analyticsBridge) {

    /**
     * Starts in LoadingBalanceState until a load replaces it.
     */
    val state = MutableStateFlow<BalanceState>(LoadingBalanceState.INSTANCE)


}
