package app.payments3

import analytics.bridge.AnalyticsBridge
import app.cache2.DirectDebitUseCase
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class DirectDebitViewModel(
    private val directDebitUseCase: DirectDebitUseCase,
    scope: CoroutineScope,
    analytics: AnalyticsBridge
) : BaseViewModel(scope, analytics) {

    /**
     * The state starts as SavedState. The flow is public and mutable, so callers can set it.
     */
    val state = MutableStateFlow<PaymentState>(SavedState.INSTANCE)
}
