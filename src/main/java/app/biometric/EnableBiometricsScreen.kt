package app.biometric

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import app.navigation.EventBus
import app.navigation.destinations.ScreenDestination2
import app.overdue.ActionLambda
import components.HeaderScreen
import components.PrimaryButton

/**
 * enable_biometrics_screen, in EnableBiometricsStrings' texts on [viewModel]: "Enable biometric login" asks
 * for the biometric check with the permission texts; its result is ViewModelEventHandler 0's (a pass turns
 * biometric login on and the screen moves on to the notification permission, a refusal shows the failure).
 * "Maybe later" is ActionLambda 20 (logs that biometric login stays off, then the notification permission).
 */
@Composable
internal fun EnableBiometricsScreen(viewModel: BiometricSettingsViewModel, navigator: EventBus) {
    val activity = LocalContext.current as? FragmentActivity
    val state by viewModel.settingsState.collectAsState()
    HeaderScreen(title = "Would you like to use biometrics?") {
        Text("Sign in to your account quickly by using biometric login.")
        if (state == SetupType2.Failed) Text("Authentication failed")
        PrimaryButton(
            onClick = {
                activity?.authenticate(activity, "Do you want to allow \u201cAcme Telecom\u201d to use Biometrics?", "Don\u2019t allow",
                    viewModel.biometricsService.getAllowedAuthenticators()) { result ->
                    ViewModelEventHandler(0, viewModel)(result)
                    if (result == BiometricResult.Success) {
                        navigator.clearStack()
                        navigator.navigate(ScreenDestination2.EnableNotificationsScreenDestination)
                    }
                }
            },
            text = if (state == SetupType2.Failed) "Try again" else "Enable biometric login",
        )
        TextButton(onClick = { ActionLambda(20, viewModel, navigator)() }) { Text("Maybe later") }
    }
}
