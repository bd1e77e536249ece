package app.util2

import androidx.compose.runtime.Composable
import app.navigation.EventBus
import components.HeaderScreen

// Screens that `ScreenDestination2`/`MultiScreenDestination` call on this holder and that are written nowhere:
// plain untitled frames that go back (guesses), as extensions so the holder's file stays as it is.

/** billing_method_screen (`ScreenDestination2` 7). */
@Composable
fun CommonUtils.ComposeUpdateScreen(viewModel: Any?, navigator: EventBus) {
    HeaderScreen(title = "", onBack = { navigator.pop() }) {}
}

/** change_date_recent_error_screen (`ScreenDestination2` 17). */
@Composable
fun CommonUtils.ChangeDateRecentErrorScreen(viewModel: Any?, navigator: EventBus) {
    HeaderScreen(title = "", onBack = { navigator.pop() }) {}
}

/** disconnected_get_pac_screen (`ScreenDestination2` 24). */
@Composable
fun CommonUtils.ComposeLeaveScreen(navigator: EventBus, viewModel: Any?) {
    HeaderScreen(title = "", onBack = { navigator.pop() }) {}
}
