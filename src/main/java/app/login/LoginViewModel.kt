package app.login

import account.api.SubscriptionUsageFlow
import analytics.bridge.AnalyticsBridge
import auth.SessionManager
import app.flow.BiometricHelper
import app.injection.BaseViewModel
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import app.flow.BiometricType
import app.network.AppCheckState
import app.network.EmptyState
import app.network.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class LoginViewModel(
    internal val userInfoUseCase: SubscriptionUsageFlow,
    internal val biometricsService: BiometricHelper,
    private val authUserCase: SessionManager,
    scope: CoroutineScope,
    analyticsBridge: AnalyticsBridge,
) : BaseViewModel(scope, analyticsBridge) {

    /**
     * Starts as LoggedInState; stateReadOnly refers to this same flow instance.
     */
    internal val state = MutableStateFlow<AccountState>(LoggedInState.INSTANCE)
    val stateReadOnly = state

    /** The same flow, as the login-details screen (app.purchase.ScreenLambda kind 27) reads it. */
    @JvmField
    val uiState: StateFlow<AccountState> = state

    val biometricsEnrolmentIntentFlow = MutableStateFlow<AppCheckState<*>?>(null)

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

    /**
     * The screen's biometrics switch (the compiled toggle, ViewModelEventHandler 6): on keeps
     * biometrics off with the device's enrolment intent attached and sends that intent to the
     * screen to launch; off turns biometric login off. Nothing changes while the state has no
     * values. The activity is not read.
     */
    fun setBiometricsEnabled(activity: FragmentActivity?, enabled: Boolean) {
        val values = state.value.details() ?: return
        if (enabled) {
            state.value = LoginSuccess(
                values.copy(deviceBiometricsStatus = biometricsService.getStatus(), biometricsEnabled = false),
                biometricsService.createEnrollIntent(),
            )
            onRegisterBiometricsTapped()
        } else {
            logEventOnly("edit_login_disable_biometric_login")
            scope.launch { authUserCase.authRepo.encryptedStorage.persistTokens() }
            state.value = LoginSuccess(values.copy(biometricsEnabled = false), biometricsEnrolmentIntent = null)
        }
    }

    /** Biometrics switch off (ViewModelEventHandler 6): the off branch of [setBiometricsEnabled]. */
    fun disableBiometricLogin() = setBiometricsEnabled(null, false)

    /** Hands the device's biometric enrolment screen to the screen, which launches it (handleEvent). */
    fun onRegisterBiometricsTapped() {
        biometricsEnrolmentIntentFlow.value = SuccessResult(biometricsService.createEnrollIntent())
    }

    /**
     * A delivered enrolment intent is launched once; the flow shows progress until the result
     * comes back. Other states do nothing here.
     */
    fun handleEvent(event: AppCheckState<*>?, launcher: ActivityResultLauncher<Intent>, context: Context) {
        val intent = (event as? SuccessResult<*>)?.data as? Intent ?: return
        biometricsEnrolmentIntentFlow.value = EmptyState.INSTANCE
        launcher.launch(intent)
    }

    /**
     * Back from enrolment: the intent is cleared and the device status read again; enrolled turns
     * biometrics on, anything else is the biometrics error.
     */
    fun onBiometricsEnrolmentResult(result: ActivityResult) {
        biometricsEnrolmentIntentFlow.value = null
        val values = state.value.details() ?: return
        val status = biometricsService.getStatus()
        setBiometricsEnabled(status == BiometricType.Enrolled, values.copy(deviceBiometricsStatus = status))
    }

    /** Clears the enrolment intent (ProRataRefAction 22). */
    fun onBackTapped() {
        biometricsEnrolmentIntentFlow.value = null
    }

    /**
     * The login-details panel's user-info load (the `fetchUserInfo` reference of AccountActionsLambda 10
     * and app.purchase.ScreenLambda 27). The first commit's body (QrCodeFragment 16 into StateCollector
     * 22) collects a user-info repository that this view model does not hold, so it starts a job that
     * changes nothing.
     */
    fun fetchUserInfo(): kotlinx.coroutines.Job = scope.launch {}
}
