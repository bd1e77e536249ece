package app.biometric

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import app.flow.BiometricsCheckState
import components.PrimaryButton

/**
 * The start's biometric check, shown in place of the account while a biometric login's check is required
 * (Loaded.biometrics): it asks for the check with the login texts of EnableBiometricsStrings; a passed check
 * marks the check done (the account opens), a refused or cancelled one is [BiometricStatusViewModel]'s failed
 * state, which shows the failure and a retry that asks again (ProRataRefAction 8 clears the flag).
 */
@Composable
internal fun BiometricCheck(viewModel: BiometricStatusViewModel = locatorBiometricStatusViewModel()) {
    val state by viewModel.state.collectAsState(Loaded(BiometricsCheckState.CheckRequired, false))
    val activity = LocalContext.current as? FragmentActivity
    val helper = viewModel.biometricsService
    if (state.isCheckRequired && !state.isFailedOrCanceled) {
        LaunchedEffect(Unit) {
            activity?.authenticate(activity, "Login with Biometrics?", "Cancel", helper.getAllowedAuthenticators()) { result ->
                if (result == BiometricResult.Success) helper.availability.value = BiometricsCheckState.CheckNotRequired
                else viewModel.isLoading.value = true
            }
        }
    }
    Column(Modifier.padding(24.dp)) {
        Text("Login with Biometrics?", color = Color.White)
        Text("Biometrics will be used to log into the Acme Telecom app", color = Color.White)
        if (state.isFailedOrCanceled) {
            Text("Authentication failed", color = Color.White)
            PrimaryButton(onClick = { viewModel.isLoading.value = false }, text = "Try again")
        }
    }
}
