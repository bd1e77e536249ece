package app.billing3

import app.account.SuspendWorker
import app.flows.flatMapLatestResult
import app.injection.SaveState
import app.injection.StateUpdateCollector
import app.network.AppCheckState
import app.payments2.BillingFunction
import app.payments2.SubscriptionFlow

// The bill-capping screen's load and save, written nowhere in the first commit: its load is SuspendActions 19
// (runBillingCapFlow: the line's id into SwitchedSuspendLambda 16, collected by StateUpdateCollector 1), off the list
// with its chain; nothing shows who runs the save (collectors/StateCollector 15, off the list, takes its result).

/** Loads the current line's bill cap (SwitchedSuspendLambda 16's read: BillCapMonitor's cache, BillingFunction 18) into [BillCappingViewModel.state]. */
suspend fun BillCappingViewModel.load() {
    val repos = billCappingUseCase
    repos.subscriptionsRepo.observeSubscriptionId().flatMapLatestResult { id ->
        repos.billCappingRepo.cached(SuspendWorker(repos.billCappingRepo, id, null, 9), BillingFunction(0x12), id as String)
    }.collect(StateUpdateCollector(this, 1))
}

/**
 * Sets the typed cap (pounds, as the load shows it) as the line's bill cap, in pence as the load reads it (a guess:
 * the PUT's unit is shown nowhere), through SubscriptionFlow 1; the save state shows the outcome. Nothing until loaded.
 */
suspend fun BillCappingViewModel.save() {
    val loaded = state.value as? BillCapLoaded ?: return
    val amount = loaded.updatedCap.text.toLong() * 100
    val repos = billCappingUseCase
    repos.subscriptionsRepo.observeSubscriptionId()
        .flatMapLatestResult { id -> SubscriptionFlow(repos, amount, 1)(id) }
        .collect { state.value = loaded.copy(saveState = SaveState.toSaveStatus(it as AppCheckState<*>)) }
}
