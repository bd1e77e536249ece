package app.landing

import analytics.bridge.AnalyticsBridge
import auth.AuthState
import auth.SessionManager
import app.flow.BiometricHelper
import app.injection.BaseViewModel
import app.injection.SaveState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import app.service.RemoteConfigSource
import app.collectors.DispatchingSuspendLambda
import kotlinx.coroutines.launch

class LandingViewModel(
    internal val authUseCase: SessionManager,
    biometricsService: BiometricHelper,
    internal val serviceMessageUseCase: RemoteConfigSource,
    scope: CoroutineScope?,
    analyticsBridge: AnalyticsBridge
) : BaseViewModel(
    scope,
    analyticsBridge
) {

    /**
     * supportsBiometrics is computed once, when the view model is built; a later change in
     * enrollment shows up only in a new instance. Auth starts Unknown with no messages.
     */
    internal val state = MutableStateFlow(
        LandingState(
            // Status unknown, success or none enrolled: biometric hardware is present
            supportsBiometrics = biometricsService.biometrics.canAuthenticate(biometricsService.getAllowedAuthenticators()).let {
                it == -1 || it == 0 || it == 11
            },
            authState = AuthState.Unknown,
            messages = emptyList(),
            loginState = SaveState.NotSaving
        )
    )

    /** Reads the session's sign-in state and the status messages into the landing state (`NordaFenAction` 1, the screen's `viewModel::load`). */
    fun load() {
        scope.launch(block = DispatchingSuspendLambda(this, null, 19))
    }

    /** Whether the landing's start content shows (app.plans.ui.ScreenLambda 9): while the customer is not signed in. */
    fun isContentVisible(): Boolean = state.value.authState == AuthState.NotAuthorised

    /** Closes the log-in warning: the log-in goes back to not saving (`NordaFenAction` 2). */
    fun dismissWarning() {
        state.value = state.value.copy(loginState = SaveState.NotSaving)
    }
}
