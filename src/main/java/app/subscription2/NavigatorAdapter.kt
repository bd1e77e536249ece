package app.subscription2

import com.ramcosta.composedestinations.spec.Direction as NavDirection
import app.navigation.EventBus
import eventbus.Navigator
import main.MainNavigator
import app.subscription4.Node

class NavigatorAdapter(private val navigator: EventBus) : Navigator, MainNavigator {
    override fun navigate(direction: NavDirection) {
        navigator.navigate(direction)
    }

    /**
     * Back availability is taken from the EventBus controller, not a navigation stack.
     */
    override fun canNavigateBack(): Boolean = navigator.navController.previousBackStackEntry != null

    /** Goes to the route that the deep link's node (or its nearest keyed parent) names; no node, or no name, stays put. */
    fun handleDeepLink(node: Node?) {
        val route = node?.resolveName() ?: return
        navigator.navigate(route)
    }
}
