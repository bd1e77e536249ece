package numbers

import androidx.compose.runtime.Composable
import app.navigation.EventBus
import components.HeaderScreen

/** add_another_number_screen (`ScreenDestination2` 3): body written nowhere; a plain untitled frame that goes back (guess). */
@Composable
fun AddNumberRoute(navigator: EventBus, viewModel: Any?) {
    HeaderScreen(title = "", onBack = { navigator.pop() }) {}
}
