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
import kotlinx.coroutines.flow.first
import app.account4.DownloadStatus
import app.billing6.PreviousBill
import app.download.BillPdfDownloader
import app.network.EmptyState
import app.network.SuccessResult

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

    /**
     * Downloads [bill]'s PDF (BillPdfDownloader with the details' request dependencies, for the
     * current line), each step of it shown as [loaded]'s download status; ActionThunk 1 runs it.
     * Written here (no first-commit body): the saved file is named by the bill's id (a guess);
     * without request dependencies or a line id nothing is downloaded.
     */
    suspend fun downloadBill(bill: PreviousBill, loaded: BillsLoaded) {
        val dependencies = previousBillDetailUseCase.billingRepo ?: return
        val idResult = previousBillDetailUseCase.subscriptionRepo.observeSubscriptionId().first { it !is EmptyState }
        val subscriptionId = (idResult as? SuccessResult<*>)?.data as? String ?: return
        BillPdfDownloader(dependencies, bill.id, subscriptionId, bill.id).download().collect { result ->
            billsState.value = loaded.copy(downloadStatus = DownloadStatus(bill, result))
        }
    }

    /** Retry of the bills load: the first commit has no load for this view model, so there is nothing to re-run. */
    fun retry() {}

    /**
     * The storage permission's answer (API 28 and below, before a bill is saved): refused, the toast
     * that LinkHandler kinds 3/9 show (that file is off the list, so its body is repeated here);
     * granted, nothing: as ActionThunk 1 says, the download is not resumed and the user taps again.
     * ([strings] is not read.)
     */
    fun onStoragePermissionResult(context: Context, strings: PreviousBillsStrings?, granted: Boolean) {
        if (!granted) Toast.makeText(context, "Permission not granted for downloads", Toast.LENGTH_LONG).show()
    }
}
