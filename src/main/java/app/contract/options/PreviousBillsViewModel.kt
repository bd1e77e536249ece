package app.contract.options

import analytics.bridge.AnalyticsBridge
import app.billing6.BillHistoryRepos
import app.billing6.BillingDependencies
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class PreviousBillsViewModel (
    val previousBillsUseCase: BillHistoryRepos,
    val previousBillDetailUseCase: BillingDependencies,
    scope: CoroutineScope,
    analytics: AnalyticsBridge
): BaseViewModel(coroutineScope = scope, analytics = analytics) {

    val billsState = MutableStateFlow<ContractOption>(BillsLoading)
    /**
     * uiState is the same mutable flow as billsState, so a write through either is seen by both.
     */
    val uiState = billsState

}
