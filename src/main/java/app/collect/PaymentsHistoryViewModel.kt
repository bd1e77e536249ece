/*
 * Holds the payment-history dependency and a state flow that starts at Loading and is written by
 * PaymentsHistoryAction.
 */
package app.collect

import app.injection.BaseViewModel
import app.session2.PaymentsHistoryDependencies
import analytics.bridge.AnalyticsBridge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class PaymentsHistoryViewModel(
    val paymentsHistoryUseCase: PaymentsHistoryDependencies,
    scope: CoroutineScope,
    analytics: AnalyticsBridge,
) : BaseViewModel(coroutineScope =  scope ,analytics = analytics ){
/**
 * Public and mutable so the action can replace it directly.
 */
val state = MutableStateFlow<PaymentHistoryState>(PaymentHistoryState.Loading)
}
