package deleteaccount

import app.account2.AccountRepositoryHolder
import app.injection.BaseViewModel
import analytics.bridge.AnalyticsBridge
import app.injection.SaveState
import auth.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

internal class DeleteAccountViewModel(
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
}
