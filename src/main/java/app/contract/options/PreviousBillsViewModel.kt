package app.contract.options

import analytics.bridge.AnalyticsBridge
import android.content.Context
import android.widget.Toast
import app.strings.PreviousBillsStrings
import app.billing6.BillHistoryRepos
import app.billing6.BillingDependencies
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import app.account4.DownloadStatus
import app.billing6.PreviousBill
import app.download.BillPdfDownloader
import app.network.EmptyState
import app.network.SuccessResult
import app.account.SuspendWorker
import app.flows.flatMapResult
import app.injection.StateUpdateCollector
import kotlinx.coroutines.debug.internal.b_2
import kotlinx.coroutines.launch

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

    private var loadJob: Job? = null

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

    init {
        retry()
    }

    /**
     * The bills load, on entering and on retry: the line's id into SwitchedSuspendLambda 24's read (the previous
     * bills through SuspendWorker 13, mapped by b_2 4), collected by StateUpdateCollector 10.
     */
    fun retry() {
        billsState.value = BillsLoading
        loadJob?.cancel()
        loadJob = scope.launch {
            val repo = previousBillsUseCase.previousBillsRepo
            previousBillsUseCase.subscriptionRepo.observeSubscriptionId()
                .flatMapResult { id: String -> repo.observe(SuspendWorker(repo, id, null, 13), b_2(4), id) }
                .collect(StateUpdateCollector(this@PreviousBillsViewModel, 10))
        }
    }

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
