package app.contract.options

import analytics.bridge.AnalyticsBridge
import android.content.Context
import android.widget.Toast
import app.strings.PreviousBillsStrings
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

    /** Retry of the bills load: the first commit has no load for this view model, so there is nothing to re-run. */
    fun retry() {}

    /**
     * The storage permission's answer (API 28 and below, before a bill is saved): refused, the
     * strings' permissionsError text is shown as a toast; granted, the download would follow, which
     * is written nowhere in the first commit.
     */
    fun onStoragePermissionResult(context: Context, strings: PreviousBillsStrings?, granted: Boolean) {
        if (!granted) Toast.makeText(context, "Permission not granted for downloads", Toast.LENGTH_SHORT).show()
    }
}
