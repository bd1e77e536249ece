package app.devices

import androidx.compose.runtime.Composable
import app.navigation.EventBus
import components.HeaderScreen

/** sim_phone_management_screen (`MultiScreenDestination` 2): body written nowhere; a plain untitled frame that goes back (guess). */
@Composable
fun SimPhoneManagementRoute(navigator: EventBus, viewModel: Any?) {
    HeaderScreen(title = "", onBack = { navigator.pop() }) {}
}
