package accessibility

import analytics.bridge.AnalyticsBridge
import app.billing.BalanceOwedObserver
import app.injection.BaseViewModel
import app.cache2.DirectDebitUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import account.api.SubscriptionsController

class BillingViewModel(
    val subscriptionUseCase: SubscriptionsController,
    val directDebitUseCase: DirectDebitUseCase,
    val balanceStatusUseCase: BalanceOwedObserver,
    viewModelScope: CoroutineScope,
    analytics: AnalyticsBridge,) : BaseViewModel(viewModelScope, analytics) {

    /**
     * The state starts as Loading before any subscription, direct-debit or balance data arrives.
     */
    val state = MutableStateFlow<ActionGate>(ActionGateLoading)
}
