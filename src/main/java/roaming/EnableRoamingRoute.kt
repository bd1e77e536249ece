package roaming

import androidx.compose.runtime.Composable
import app.navigation.EventBus
import components.HeaderScreen

/**
 * enable_roaming_screen (`ScreenDestination2`'s else case, called as the obfuscated `k1_2.h(eventBus, null)`):
 * its body is written nowhere; a plain untitled frame that goes back (guess).
 */
@Composable
fun EnableRoamingRoute(navigator: EventBus, viewModel: Any?) {
    HeaderScreen(title = "", onBack = { navigator.pop() }) {}
}
