package app.flows

import account.api.SubscriptionsController
import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import remoteconfig.RemoteConfigHolder
import session.timer.SessionTimerDependencies as RequestESimUseCase

internal class OtpViewModel(
    private val subscriptionsUseCase: SubscriptionsController,
    private val requestESimUseCase: RequestESimUseCase,
    private val otpScreenConfigUseCase: RemoteConfigHolder,
    scope: CoroutineScope,
    analytics: AnalyticsBridge,
) : BaseViewModel(scope, analytics) {
    val state = MutableStateFlow<OtpState>(OtpState.Loading)

    /**
     * A read-only view of the same flow.
     */
    val uiState: StateFlow<OtpState> = state

    /**
     * Null while the state is Loading or any other non-OtpLoaded state, so callers must handle
     * null.
     */
    private val loadedState: OtpLoaded?
        get() = state.value as? OtpLoaded

    /** The eSIM request's repositories (ResumableTask case 7 reads them under this name). */
    val repository: RequestESimUseCase get() = requestESimUseCase
}
