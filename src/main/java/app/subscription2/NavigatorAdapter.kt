package app.subscription2

import com.ramcosta.composedestinations.spec.Direction as NavDirection
import app.navigation.EventBus
import eventbus.Navigator
import main.MainNavigator
import app.subscription4.Node
import android.widget.Toast

class NavigatorAdapter(private val navigator: EventBus) : Navigator, MainNavigator, routing.RouteNavigator {
    /** The navigator this adapter hands on to, for the tab screens that take an EventBus. */
    val eventBus: EventBus get() = navigator

    override fun navigate(direction: NavDirection) {
        navigator.navigate(direction)
    }

    /**
     * Back availability is taken from the EventBus controller, not a navigation stack.
     */
    override fun canNavigateBack(): Boolean = navigator.navController.previousBackStackEntry != null

    /**
     * The deep link's node: no first-commit body shows where it leads (the only node built, SubscriptionRequest,
     * keys it by the subscription id, not a route), so it stays put.
     */
    fun handleDeepLink(node: Node?) {}

    /**
     * Shows a one-off message of the dashboard state (`ComposeHelpers.ViewModelScreen`'s
     * MessageEvent) as a short toast.
     */
    fun showMessage(message: String) {
        Toast.makeText(navigator.navController.context, message, Toast.LENGTH_SHORT).show()
    }
}
