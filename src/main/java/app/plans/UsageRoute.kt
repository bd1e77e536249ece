package app.plans

import androidx.compose.runtime.Composable
import app.navigation.EventBus
import components.HeaderScreen

/** your_usage_screen (`MultiScreenDestination` 9): body written nowhere; a plain untitled frame that goes back (guess). */
@Composable
fun UsageRoute(viewModel: Any?, navigator: EventBus) {
    HeaderScreen(title = "", onBack = { navigator.pop() }) {}
}
