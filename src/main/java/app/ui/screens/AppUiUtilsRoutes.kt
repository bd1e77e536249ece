package app.ui.screens

import androidx.compose.runtime.Composable
import app.navigation.EventBus
import components.HeaderScreen

// Screens that `ScreenDestination2`/`MultiScreenDestination` call on this holder and that are written nowhere:
// plain untitled frames that go back (guesses), as extensions so the holder's file stays as it is.

/** add_card_confirm_address_screen (`ScreenDestination2` 4). */
@Composable
fun AppUiUtils.AddCardConfirmAddressScreen(viewModel: Any?, navigator: EventBus) {
    HeaderScreen(title = "", onBack = { navigator.pop() }) {}
}
