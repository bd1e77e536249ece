package deleteaccount

import app.account2.AccountRepositoryHolder
import app.injection.BaseViewModel
import analytics.bridge.AnalyticsBridge
import app.injection.SaveState
import app.cache.ExpiringCache
import app.network.SuccessResult
import auth.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class DeleteAccountViewModel(
    private val accountUseCase: AccountRepositoryHolder,
    private val authUseCase: SessionManager,
    scope: CoroutineScope,
    analyticsBridge: AnalyticsBridge,
) : BaseViewModel(scope, analyticsBridge) {

    /**
     * Starts in NotSaving. The flow is public and mutable, so callers can replace the state
     * directly.
     */
    val state: MutableStateFlow<DeleteAccountState> = MutableStateFlow(value = DeleteAccountState(saveState = SaveState.NotSaving))

    /**
     * Deletes the customer's app account (the dialog's confirm launches it, `SuspendingCollector` 13): in progress
     * while the account API answers, then its answer's save state as `purchase.StateCollector` 19 sets it, the
     * "account_delete" event logged on success.
     */
    suspend fun deleteAccount() {
        state.value = DeleteAccountState(SaveState.SaveInProgress)
        val repository = accountUseCase.accountRepository
        val result = repository.store.executeCall { repository.api.deleteAccount(ExpiringCache.newUuid()) }
        if (result is SuccessResult<*>) logEventOnly("account_delete")
        state.value = DeleteAccountState(SaveState.toSaveStatus(result))
    }

    /** Ends the session once the account is deleted (`ProRataRefAction` 11). */
    fun signOut() = authUseCase.logout()
}
