package addons

import androidx.compose.runtime.Composable
import app.navigation.EventBus

// Screens that `ScreenDestination2`/`MultiScreenDestination` call on this holder and that are written nowhere,
// as extensions so the holder's file stays as it is.

/** enable_biometrics_screen (`ScreenDestination2` 27): its screen on the view model SwitchingProvider 63 builds. */
@Composable
fun UiScreens.BillingScreen(viewModel: Any?, navigator: EventBus) {
    app.biometric.EnableBiometricsScreen(viewModel as? app.biometric.BiometricSettingsViewModel ?: app.biometric.locatorBiometricSettingsViewModel(), navigator)
}
