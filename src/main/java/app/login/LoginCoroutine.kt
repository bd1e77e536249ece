/*
 * Recomputes the login screen's biometrics state from coroutines in viewModelScope.
 * refreshLoginState checks the stored login, and observeBiometricsStatus picks a fetchProAuth flow
 * by mode and passes each emitted flag to setBiometricsEnabled. Both leave the state alone while
 * it has no values.
 */
package app.login

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun LoginViewModel.refreshLoginState() = viewModelScope.launch {
    val preBiometric = state.value.values ?: return@launch

    val existingUser = userInfoUseCase.repository.store.isCurrentUserLoggedIn()

    // A logged-in user keeps the same values with biometrics switched off. Otherwise the screen
    // shows the biometrics error.
    if (existingUser) {
        logEventOnly("edit_login_disable_biometric_login")
        state.value = LoginSuccess(preBiometric.copy(biometricsEnabled = false), biometricsEnrolmentIntent = null)
    } else {
        state.value = BiometricsError(preBiometric)
    }
}

fun LoginViewModel.observeBiometricsStatus(mode: BiometricLoginMode) {
    viewModelScope.launch {
        val fetchFlow = when (mode) {
            BiometricLoginMode.NONE ->
                userInfoUseCase.fetchProAuth(userInfoUseCase.authKeys.none, false)
            BiometricLoginMode.BIOMETRICS_ONLY ->
                userInfoUseCase.fetchProAuth(userInfoUseCase.authKeys.biometricsOnly, true)
            BiometricLoginMode.PREFER_BIOMETRICS ->
                userInfoUseCase.fetchProAuth(userInfoUseCase.authKeys.preferBiometrics, true)
        }

        fetchFlow.collectLatest { enabled ->
            val values = state.value.values ?: return@collectLatest
            setBiometricsEnabled(enabled, values)
        }
    }
}
