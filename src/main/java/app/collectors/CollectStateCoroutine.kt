package app.collectors

import app.cache.ExpiringCache
import app.directdebit.DirectDebitLoadedState
import app.directdebit.DirectDebitViewModel
import app.injection.SaveState
import app.network.EmptyState
import app.network.SuccessResult
import com.weltavik.engine.network.api.SetupDirectDebitDto
import kotlinx.coroutines.flow.first

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The saves that screen actions launch in a view model's scope with the loaded state to save (`NordaFenAction`
 * 16: the leave-ID screen's `sendCancelRequest`, 20: international calls, 25: the direct-debit form; kinds 7, 8, 9); [first] and [second]
 * are the view model and the state in the order each case passes them. Kind 9 saves the Direct Debit, kind 8 the
 * line's services with international calls on; the body of 7 is written nowhere, so it changes nothing (guess).
 */
class CollectStateCoroutine(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 9) saveDirectDebit(first as DirectDebitViewModel, second as DirectDebitLoadedState)
        if (kind == 8) enableInternationalCalls(second as app.services3.ServicesViewModel, first as app.services3.LoadedState)
    }

    /**
     * The enable-international-calls screen's save (kind 8): the line's services as read, with international calls on
     * (ManageServicesFlows.updateServices); the shown services stay as read and the call's outcome is the save state.
     */
    private suspend fun enableInternationalCalls(vm: app.services3.ServicesViewModel, loaded: app.services3.LoadedState) {
        vm.state.value = loaded.copy(saveState = SaveState.SaveInProgress)
        val result = vm.servicesUseCase.updateServices(loaded.services.copy(international = subscription.ServiceFlag.Enabled))
        vm.state.value = loaded.copy(saveState = if (result is SuccessResult<*>) SaveState.SaveSuccess else SaveState.SaveFailure)
    }

    /**
     * The Direct Debit form's submit (kind 9, its fields validated): the bank details set up as the account's
     * Direct Debit for the current line (`setupDirectDebit`), the call's outcome as the save state; once saved, the
     * account's cached Direct Debit is dropped so that the payments screen reads the new one.
     */
    private suspend fun saveDirectDebit(vm: DirectDebitViewModel, form: DirectDebitLoadedState) {
        vm.state.value = form.copy(saveState = SaveState.SaveInProgress)
        val useCase = vm.directDebitUseCase
        val id = (useCase.subscriptionsRepo.observeSubscriptionId().first { it !is EmptyState } as? SuccessResult<*>)?.data as String?
        val cache = useCase.directDebitRepo
        val result = id?.let {
            cache.policy.executeCall {
                cache.keyStore.setupDirectDebit(it, ExpiringCache.newUuid(), SetupDirectDebitDto(form.accountName.text, form.sortCode.text, form.accountNumber.text))
            }
        }
        if (result is SuccessResult<*>) synchronized(cache) { cache.entries.clear() }
        vm.state.value = form.copy(saveState = if (result == null) SaveState.SaveFailure else SaveState.toSaveStatus(result))
    }
}
