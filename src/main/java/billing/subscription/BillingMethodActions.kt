package billing.subscription

import app.injection.SaveState
import app.network.SuccessResult
import billing.BillingCallable
import retrofit2.Call

// The billing-method screen's save, written nowhere in the first commit (nothing shows who runs it; collectors/StateCollector
// 16, off the list, takes its result). Its load is the first commit's ActionInvoker 1 -> SuspendActions 20
// (runBillingMethodFlow: the line's id into SwitchedSuspendLambda 4, collected by StateUpdateCollector 4).

/** Sends the chosen paper-billing setting for the line (BillingCallable 0); the save state shows the outcome. Nothing until loaded. */
@Suppress("UNCHECKED_CAST")
suspend fun BillingMethodViewModel.save() {
    val loaded = uiState.value as? LoadedBillingState ?: return
    uiState.value = loaded.copy(saveState = SaveState.SaveInProgress)
    val session = billingMethodUseCase.billingMethodRepo
    val result = session.sessionStore.executeCall(BillingCallable(session, loaded.subscriptionId, loaded.paperBillingEnabled) as () -> Call<Any?>)
    if (result is SuccessResult<*>) session.clear() // the choice read before is stale now
    // A saved choice is the line's current one: switching back is a change again.
    val saved = if (result is SuccessResult<*>) loaded.paperBillingEnabled else loaded.currentPaperBillingEnabled
    uiState.value = loaded.copy(currentPaperBillingEnabled = saved, saveState = SaveState.toSaveStatus(result))
}
