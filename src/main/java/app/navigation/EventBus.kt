package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.RouteOrDirection
import navigation.AppNavigator

/**
 * Navigation between the app's screens over the host NavController: screens and their lambdas
 * navigate to a direction (or a route, as an [AppNavigator]), pop the current screen, go up, or pop back to a destination.
 */
class EventBus(@JvmField val navController: NavController) : AppNavigator {

    /** The builder's result is not used; callers pass option lambdas typed (Any?) -> Any?. */
    @JvmOverloads
    fun navigate(direction: Direction, builder: NavOptionsBuilder.() -> Any? = {}) {
        navController.navigate(direction.route) { builder() }
    }

    fun pop(): Boolean = navController.popBackStack()

    override fun navigate(route: String) {
        navController.navigate(route)
    }

    override fun navigateUp(): Boolean = navController.navigateUp()

    fun popTo(destination: RouteOrDirection, inclusive: Boolean): Boolean =
        navController.popBackStack(destination.route, inclusive)

    /** Leaves a finished flow: pops back to before its first screen [first], or only the current screen where [first] is not on the stack. */
    fun leaveFlow(first: RouteOrDirection): Boolean = popTo(first, true) || pop()
}
