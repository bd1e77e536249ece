package app.subscription2

import com.ramcosta.composedestinations.spec.Direction as NavDirection
import app.navigation.EventBus
import eventbus.Navigator
import main.MainNavigator

class NavigatorAdapter(private val navigator: EventBus) : Navigator, MainNavigator {
    override fun navigate(direction: NavDirection) {
        navigator.navigate(direction)
    }

    /**
     * Back availability is taken from the EventBus controller, not a navigation stack.
     */
    override fun canNavigateBack(): Boolean = navigator.navController.previousBackStackEntry != null
}
