package app.balance

import analytics.bridge.AnalyticsBridge
import android.os.Bundle
import app.billing.BalanceOwed
import app.billing.BalanceOwedObserver
import app.billing.NoTimeout
import app.network.EmptyState
import app.network.SuccessResult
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

    /**
     * Follows the balance owed into state, as StateUpdateCollector's kind 20 does: NoTimeout (nothing
     * owed) is EmptyBalanceState; any other balance is a BalanceOwed, shown as LoadedBalanceState and
     * logged, on each emission, as a direct debit date change refused for the outstanding balance.
     */
    suspend fun load() {
        balanceStatusUseCase.balanceStatusFlow().collect { result ->
            state.value = when (result) {
                is SuccessResult<*> -> {
                    val balance = result.data
                    if (balance is NoTimeout) {
                        EmptyBalanceState.INSTANCE
                    } else {
                        logEvent(
                            "payment_direct_debit_date_change_failure",
                            Bundle().apply { putString("element_detail", "cant due to outstanding balance") })
                        LoadedBalanceState((balance as BalanceOwed).balanceAmount)
                    }
                }
                is EmptyState -> BalanceLoading
                else -> BalanceError
            }
        }
    }

}
