package app.payments3

import analytics.bridge.AnalyticsBridge
import app.cache.ExpiringCache
import app.cache2.DirectDebitState
import app.cache2.DirectDebitUseCase
import app.cache2.directDebit
import app.flows.flatMapResult
import app.injection.BaseViewModel
import app.injection.SaveState
import app.network.EmptyState
import app.network.SuccessResult
import com.weltavik.engine.network.api.PutDirectDebitDateDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf

class DirectDebitViewModel(
    private val directDebitUseCase: DirectDebitUseCase,
    scope: CoroutineScope,
    analytics: AnalyticsBridge
) : BaseViewModel(scope, analytics) {

    /**
     * The state starts as SavedState. The flow is public and mutable, so callers can set it.
     */
    val state = MutableStateFlow<PaymentState>(SavedState.INSTANCE)

    /**
     * Loads the current line's Direct Debit (the payment-date screen's load and retry): its day
     * fills both day slots; no Direct Debit, or a failed read, leaves nothing to change.
     */
    suspend fun DispatchingSuspendLambda(scope: CoroutineScope) {
        directDebitUseCase.directDebit()
            .collect { result ->
                val data = (result as? SuccessResult<*>)?.data
                state.value = when {
                    data is DirectDebitState -> DaySelectedState(data.day, data.day, SaveState.NotSaving)
                    result is EmptyState -> SavingState.INSTANCE
                    else -> NotSavingState.INSTANCE
                }
            }
    }

    /** Saves the selected day as the payment day; the save state shows the outcome. */
    suspend fun BackgroundTaskLambda(scope: CoroutineScope) {
        val loaded = state.value as? DaySelectedState ?: return
        state.value = loaded.copy(saveState = SaveState.SaveInProgress)
        val entry = directDebitUseCase.directDebitRepo
        val result = directDebitUseCase.subscriptionsRepo.observeSubscriptionId()
            .flatMapResult { id: String -> flowOf(entry.policy.executeCall { entry.keyStore.putDirectDebitDate(id, ExpiringCache.newUuid(), PutDirectDebitDateDto(loaded.daySelected)) }) }
        result.collect {
            if (it is EmptyState) return@collect
            if (it is SuccessResult<*>) {
                entry.clear() // the Direct Debit read before the change is stale now
                trackEvent("payment_direct_debit_date_change_success")
            }
            state.value = if (it is SuccessResult<*>) DaySelectedState(loaded.daySelected, loaded.daySelected, SaveState.toSaveStatus(it)) else loaded.copy(saveState = SaveState.toSaveStatus(it))
        }
    }
}
