package app.flows

import account.api.SubscriptionsController
import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import remoteconfig.RemoteConfigHolder
import session.timer.SessionTimerDependencies as RequestESimUseCase
import app.editotp.OtpVerificationResult
import app.flow3.RemoteConfigState
import app.injection.SaveState
import app.injection.StateUpdateCollector
import app.network.SuccessResult
import app.settings2.Subscription
import kotlinx.coroutines.flow.combine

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
    val loadedState: OtpLoaded?
        get() = state.value as? OtpLoaded

    /** The eSIM request's repositories (ResumableTask case 7 reads them under this name). */
    val repository: RequestESimUseCase get() = requestESimUseCase

    /** The line's repositories (g6.LaunchWithArgAction 29 asks them for the eSIM request's passcode). */
    val subscriptions: SubscriptionsController get() = subscriptionsUseCase

    /**
     * The OTP screen's load (ActionDispatcher 6/7): the current line with the remote config's
     * live-chat flag (off until the config is read), through StateUpdateCollector 15.
     */
    suspend fun DispatchingSuspendLambda(scope: CoroutineScope) =
        combine(subscriptionsUseCase.observe(), otpScreenConfigUseCase.remoteConfigRepo.observeRemoteConfig()) { line, config ->
            if (line !is SuccessResult<*>) line
            else SuccessResult(OtpLoaded(line.data as Subscription, ((config as? SuccessResult<*>)?.data as? RemoteConfigState)?.otpLiveChatEnabled == true,
                SaveState.NotSaving, SaveState.NotSaving, OtpVerificationResult.NA, null))
        }.collect(StateUpdateCollector(this, 15))
}
