package billing.subscription

import app.account.SuspendWorker
import app.flows.flatMapLatestResult
import app.flows.mapResult
import app.injection.SaveState
import app.injection.StateUpdateCollector
import app.network.SuccessResult
import app.network.mappers.ResponseMapper
import billing.BillingCallable
import billing.BillingMethod
import retrofit2.Call

// The billing-method screen's load and save, written nowhere in the first commit: its load is SuspendActions 20
// (ActionInvoker 1: the line's id into SwitchedSuspendLambda 4, collected by StateUpdateCollector 4), off the list with
// its chain; nothing shows who runs the save (collectors/StateCollector 16, off the list, takes its result).

/**
 * Loads the current line's paper-billing choice (SwitchedSuspendLambda 4's read: BillingSession's cache through
 * SuspendWorker 8, the choice by ResponseMapper 22, as the line's BillingMethod) into [BillingMethodViewModel.uiState].
 */
suspend fun BillingMethodViewModel.load() {
    val repos = billingMethodUseCase
    repos.subscriptionsRepo.observeSubscriptionId().flatMapLatestResult { id ->
        val session = repos.billingMethodRepo
        session.cached(SuspendWorker(session, id, null, 8), ResponseMapper(22), id as String)
            .mapResult { enabled: Boolean -> BillingMethod(id, enabled) }
    }.collect(StateUpdateCollector(this, 4))
}

/** Sends the chosen paper-billing setting for the line (BillingCallable 0); the save state shows the outcome. Nothing until loaded. */
@Suppress("UNCHECKED_CAST")
suspend fun BillingMethodViewModel.save() {
    val loaded = uiState.value as? LoadedBillingState ?: return
    uiState.value = loaded.copy(saveState = SaveState.SaveInProgress)
    val session = billingMethodUseCase.billingMethodRepo
    val result = session.sessionStore.executeCall(BillingCallable(session, loaded.subscriptionId, loaded.paperBillingEnabled) as () -> Call<Any?>)
    if (result is SuccessResult<*>) session.clear() // the choice read before is stale now
    uiState.value = loaded.copy(saveState = SaveState.toSaveStatus(result))
}
