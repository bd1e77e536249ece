package app.navbuilders

import androidx.navigation.NavOptionsBuilder
import app.navigation.EventBus

/**
 * Navigation options of the subscription status screen's redirects (case 1: to the switch-to-ID
 * options, case 2: to the switch-unavailable screen): the screen navigated to takes the place of
 * the status screen, which is popped off the back stack (the status screen navigates as soon as it
 * shows a loaded line, so going back to it would only send the user on again).
 */
class NavigatorOptions(private val navigator: EventBus, private val case: Int) : (Any?) -> Any? {
    override fun invoke(options: Any?): Any? {
        options as NavOptionsBuilder
        navigator.navController.currentDestination?.route?.let { options.popUpTo(it) { inclusive = true } }
        return Unit
    }
}
