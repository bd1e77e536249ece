package app.login

import app.edit.EditUrlRepository as SubscriptionUsageFlow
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
import authstorage.LoginState
import app.biometric.BiometricResult
import app.biometric.authenticate
import app.strings.LoginDetailsStrings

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
     * The screen's biometrics switch (the compiled toggle, ViewModelEventHandler 6): on, with a
     * biometric enrolled, asks [activity] for the check that turns biometric login on; with none
     * enrolled it keeps biometrics off with the device's enrolment intent attached and sends that
     * intent to the screen to launch first. Off turns biometric login off. Nothing changes while
     * the state has no values.
     */
    fun setBiometricsEnabled(activity: FragmentActivity?, enabled: Boolean) {
        val values = state.value.details() ?: return
        if (enabled) {
            val status = biometricsService.getStatus()
            if (status == BiometricType.Enrolled) return confirmBiometrics(activity, values.copy(deviceBiometricsStatus = status))
            state.value = LoginSuccess(
                values.copy(deviceBiometricsStatus = status, biometricsEnabled = false),
                biometricsService.createEnrollIntent(),
            )
            onRegisterBiometricsTapped()
        } else {
            logEventOnly("edit_login_disable_biometric_login")
            scope.launch { authUserCase.authRepo.encryptedStorage.persistTokens() }
            state.value = LoginSuccess(values.copy(biometricsEnabled = false), biometricsEnrolmentIntent = null)
        }
    }

    /**
     * The check that turns biometric login on, as enable_biometrics_screen asks it (ViewModelEventHandler
     * 0), in the login details' texts: a pass enables it (the switch on once the login is kept under the
     * biometric lock, the biometrics error if not), a cancel leaves it off, a refusal is the biometrics error.
     */
    private fun confirmBiometrics(activity: FragmentActivity?, values: LoginValues) {
        val strings = LoginDetailsStrings()
        activity?.authenticate(activity, strings.biometricsModalTitle, strings.biometricsModalCancel, biometricsService.getAllowedAuthenticators()) { result ->
            when (result) {
                BiometricResult.Success -> {
                    logEventOnly("edit_login_enable_biometric_login")
                    scope.launch { setBiometricsEnabled(authUserCase.enableBiometricLogin(), values) }
                }
                BiometricResult.Cancel -> {}
                BiometricResult.Fail, BiometricResult.FailUnrecoverable -> setBiometricsEnabled(false, values)
            }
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
     * Back from enrolment: the intent is cleared and the device status read again; enrolled asks
     * [activity] for the check that turns biometric login on, anything else is the biometrics error.
     */
    fun onBiometricsEnrolmentResult(result: ActivityResult, activity: FragmentActivity? = null) {
        biometricsEnrolmentIntentFlow.value = null
        val values = state.value.details() ?: return
        val status = biometricsService.getStatus()
        if (status == BiometricType.Enrolled) confirmBiometrics(activity, values.copy(deviceBiometricsStatus = status))
        else setBiometricsEnabled(false, values.copy(deviceBiometricsStatus = status))
    }

    /** Clears the enrolment intent (ProRataRefAction 22). */
    fun onBackTapped() {
        biometricsEnrolmentIntentFlow.value = null
    }

    /**
     * The login-details panel's user-info load (the `fetchUserInfo` reference of AccountActionsLambda 10
     * and app.purchase.ScreenLambda 27): the signed-in user's name and email from the user-info repository,
     * with the device's biometrics and whether the login is under the biometric lock; loading while it is
     * asked, LoggedOutState (the panel's error and retry) when it fails.
     */
    fun fetchUserInfo(): kotlinx.coroutines.Job = scope.launch {
        userInfoUseCase.observeUserInfo().collect { result ->
            state.value = when (result) {
                is SuccessResult<*> -> LoginSuccess(
                    LoginValues(
                        result.data as UserInfo,
                        biometricsService.getStatus(),
                        authUserCase.authRepo.encryptedStorage.loadLoginType() == LoginState.LoggedInWithBiometrics,
                    ),
                    biometricsEnrolmentIntent = null,
                )
                is EmptyState -> LoggedInState.INSTANCE
                else -> LoggedOutState.INSTANCE
            }
        }
    }

    /** The edit link that the name or email row asked for (EmptyState while it resolves); the screen opens a resolved one. */
    val editUrlState = MutableStateFlow<Any?>(null)

    /** Resolves the identity server's edit page [editUrl] into a signed-in link (EditUrlRepository.fetchEditUrl). */
    fun fetchEditUrl(editUrl: String): kotlinx.coroutines.Job = scope.launch {
        userInfoUseCase.fetchEditUrl(editUrl, false).collect { editUrlState.value = it }
    }
}
