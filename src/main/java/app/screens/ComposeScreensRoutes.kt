package app.screens

import androidx.compose.runtime.Composable
import app.navigation.EventBus
import components.HeaderScreen

// Screens that `ScreenDestination2`/`MultiScreenDestination` call on this holder and that are written nowhere:
// plain untitled frames that go back (guesses), as extensions so the holder's file stays as it is.

/** switch_to_id_check_screen (`MultiScreenDestination` 5). */
@Composable
fun ComposeScreens.Companion.ViewModelBlock(viewModel: Any?, navigator: EventBus) {
    HeaderScreen(title = "", onBack = { navigator.pop() }) {}
}

/** available_plans_check_screen (`ScreenDestination2` 5). */
@Composable
fun ComposeScreens.Companion.ViewModelHost(viewModel: Any?, navigator: EventBus) {
    HeaderScreen(title = "", onBack = { navigator.pop() }) {}
}
