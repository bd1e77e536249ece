package app.login

import account.api.SubscriptionUsageFlow
import analytics.bridge.AnalyticsBridge
import auth.SessionManager
import app.flow.BiometricHelper
import app.injection.BaseViewModel
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class LoginViewModel(
    internal val userInfoUseCase: SubscriptionUsageFlow,
    private val biometricsService: BiometricHelper,
    private val authUserCase: SessionManager,
    scope: CoroutineScope,
    analyticsBridge: AnalyticsBridge,
) : BaseViewModel(scope, analyticsBridge) {

    /**
     * Starts as LoggedInState; stateReadOnly refers to this same flow instance.
     */
    internal val state = MutableStateFlow<AccountState>(LoggedInState.INSTANCE)
    val stateReadOnly = state

    val biometricsEnrolmentIntentFlow = MutableStateFlow<Intent?>(null)

    /**
     * When enabled, the state becomes LoginSuccess with biometricsEnabled true and no enrolment
     * intent. Otherwise it becomes BiometricsError with the values unchanged.
     */
    fun setBiometricsEnabled(
        enabled: Boolean,
        preBiometric: LoginValues,
    ) {
        state.value = if (enabled) {
            LoginSuccess(
                preBiometric.copy(
                    biometricsEnabled = true,
                ),
                biometricsEnrolmentIntent = null,
            )
        } else {
            BiometricsError(preBiometric)
        }
    }

    /**
     * The biometrics error's dismiss: a BiometricsError goes back to LoginSuccess with the same
     * values and no enrolment intent (ProRataRefAction 21); any other state stays.
     */
    fun onCancelTapped() {
        (state.value as? BiometricsError)?.let { state.value = LoginSuccess(it.values, biometricsEnrolmentIntent = null) }
    }
}
