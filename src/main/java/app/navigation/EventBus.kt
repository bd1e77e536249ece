package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.RouteOrDirection

/**
 * Navigation between the app's screens over the host NavController: screens and their lambdas
 * navigate to a direction, pop the current screen, or pop back to a destination.
 */
class EventBus(val navController: NavController) {

    fun navigate(direction: Direction, builder: NavOptionsBuilder.() -> Unit = {}) {
        navController.navigate(direction.route, builder)
    }

    fun pop(): Boolean = navController.popBackStack()

    fun popTo(destination: RouteOrDirection, inclusive: Boolean): Boolean =
        navController.popBackStack(destination.route, inclusive)
}
