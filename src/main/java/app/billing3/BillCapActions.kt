package app.billing3

import app.flows.flatMapLatestResult
import app.injection.SaveState
import app.network.AppCheckState
import app.payments2.SubscriptionFlow

// The bill-capping screen's save, written nowhere in the first commit (nothing shows who runs it; collectors/StateCollector
// 15, off the list, takes its result). Its load is the first commit's SuspendActions 15 (runBillingCapFlow: the line's id
// into SwitchedSuspendLambda 16, collected by StateUpdateCollector 1), whose launcher is shown nowhere.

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
