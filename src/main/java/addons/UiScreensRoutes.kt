package addons

import androidx.compose.runtime.Composable
import app.navigation.EventBus
import components.HeaderScreen

// Screens that `ScreenDestination2`/`MultiScreenDestination` call on this holder and that are written nowhere:
// plain untitled frames that go back (guesses), as extensions so the holder's file stays as it is.

/** enable_biometrics_screen (`ScreenDestination2` 27). */
@Composable
fun UiScreens.BillingScreen(viewModel: Any?, navigator: EventBus) {
    HeaderScreen(title = "", onBack = { navigator.pop() }) {}
}
