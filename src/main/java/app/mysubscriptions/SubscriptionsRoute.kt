package app.mysubscriptions

import androidx.compose.runtime.Composable
import app.navigation.EventBus
import components.HeaderScreen

/** subscriptions_screen (`MultiScreenDestination` 4): body written nowhere; a plain untitled frame that goes back (guess). */
@Composable
fun SubscriptionsRoute(viewModel: Any?, navigator: EventBus) {
    HeaderScreen(title = "", onBack = { navigator.pop() }) {}
}
