package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.RouteOrDirection
import navigation.AppNavigator

/**
 * Navigation between the app's screens over the host NavController: screens and their lambdas
 * navigate to a direction (or a route, as an [AppNavigator]), in place of the current screen or after clearing the back stack,
 * pop the current screen, go up, or pop back to a destination.
 */
class EventBus(@JvmField val navController: NavController) : AppNavigator {

    /** The builder's result is not used; callers pass option lambdas typed (Any?) -> Any?. */
    @JvmOverloads
    fun navigate(direction: Direction, builder: NavOptionsBuilder.() -> Any? = {}) {
        navController.navigate(direction.route) { builder() }
    }

    fun pop(): Boolean = navController.popBackStack()

    /**
     * Empties the back stack (the root graph and every screen on it), so the next navigation opens the only screen:
     * Back from it leaves the app.
     */
    fun clearStack(): Boolean = navController.popBackStack(navController.graph.id, true)

    /**
     * Opens [direction] over the current screen where [keepCurrent], else in its place (the current screen is popped),
     * so Back from it goes where the current screen was opened from.
     */
    fun postWithFlag(direction: Direction, keepCurrent: Boolean) {
        val current = navController.currentBackStackEntry?.destination?.id
        navigate(direction) { if (!keepCurrent && current != null) popUpTo(current) { inclusive = true } }
    }

    override fun navigate(route: String) {
        navController.navigate(route)
    }

    override fun navigateUp(): Boolean = navController.navigateUp()

    fun popTo(destination: RouteOrDirection, inclusive: Boolean): Boolean =
        navController.popBackStack(destination.route, inclusive)

    /** Leaves a finished flow: pops back to before its first screen [first], or only the current screen where [first] is not on the stack. */
    fun leaveFlow(first: RouteOrDirection): Boolean = popTo(first, true) || pop()
}
