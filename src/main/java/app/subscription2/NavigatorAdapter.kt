package app.subscription2

import com.ramcosta.composedestinations.spec.Direction as NavDirection
import app.navigation.EventBus
import eventbus.Navigator
import main.MainNavigator
import app.subscription4.Node
import android.widget.Toast

class NavigatorAdapter(private val navigator: EventBus) : Navigator, MainNavigator, routing.RouteNavigator {
    override fun navigate(direction: NavDirection) {
        navigator.navigate(direction)
    }

    /**
     * Back availability is taken from the EventBus controller, not a navigation stack.
     */
    override fun canNavigateBack(): Boolean = navigator.navController.previousBackStackEntry != null

    /**
     * Opens the deep link's node: the screen its direction names, once. A node that is no longer the tree's current
     * one (or none) leaves the screen as it is; an opened node detaches, so the tree's cursor moves to its parent.
     */
    fun handleDeepLink(node: Node?) {
        if (node == null || node.isNotCurrent()) return
        navigator.navigate(node.descriptor)
        node.detach()
    }

    /**
     * Shows a one-off message of the dashboard state (`ComposeHelpers.ViewModelScreen`'s
     * MessageEvent) as a short toast.
     */
    fun showMessage(message: String) {
        Toast.makeText(navigator.navController.context, message, Toast.LENGTH_SHORT).show()
    }
}
