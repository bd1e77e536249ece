package addons

import androidx.compose.runtime.Composable
import app.navigation.EventBus
import components.HeaderScreen

// Screens that `ScreenDestination2`/`MultiScreenDestination` call on this holder and that are written nowhere:
// plain untitled frames that go back (guesses), as extensions so the holder's file stays as it is.

/** data_addons_screen (`ScreenDestination2` 21; the dispatcher's `DialogScreens` pass an `AddonsViewModel`). */
@Composable
fun ComposeHelpers.Companion.StateScreen(viewModel: Any?, navigator: EventBus) {
    HeaderScreen(title = "", onBack = { navigator.pop() }) {}
}
