/*
 * Keeps the overdue-balance screen state in a MutableStateFlow exposed under two names, alongside
 * the collaborators and the coroutine scope that is passed on to BaseViewModel. ActionReference
 * reads and writes _state directly and launches work on that scope.
 */
package app.overdue

import account.api.SubscriptionsController
import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import app.billing.BalanceOwedObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import validation.SortCodeValidator

class OverdueBalanceViewModel(val balanceStatusUseCase: BalanceOwedObserver, val subscriptionsUseCase: SubscriptionsController, val overdueAmountProvider: SortCodeValidator, scope: CoroutineScope, analytics: AnalyticsBridge) : BaseViewModel(scope, analytics) {

    /**
     * Starts as OtherAmountResult.instance rather than LoadedState, so the submit and reset
     * actions do nothing until a LoadedState is written.
     */
    val _state = MutableStateFlow<PaymentAmountResult>(OtherAmountResult.instance)

    /** The state under the name its callbacks (`FunctionReferenceAdapter` 20-21, `collectors.StateCollector`) read. */
    val state: MutableStateFlow<PaymentAmountResult> get() = _state
}
