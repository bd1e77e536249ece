package app.subscriptions

import androidx.compose.runtime.Composable
import app.navigation.EventBus
import app.ui.screen.ProRataViewModel
import components.HeaderScreen

/**
 * The subscription screens' holder that the R8-merged callers name (`app.subscriptions.SubscriptionScreens`);
 * only the members called so far are written.
 */
object SubscriptionScreens {
    /**
     * upcoming_bill_pro_rata_screen (`MultiScreenDestination` 8; `app/ui/screen/ComposableDispatcher.java` 0
     * restarts it with a `ProRataViewModel`): its body is written nowhere; a plain untitled frame that goes
     * back (guess).
     */
    @JvmStatic
    @Composable
    fun ChangePlanRoute(viewModel: ProRataViewModel?, navigator: EventBus) {
        HeaderScreen(title = "", onBack = { navigator.pop() }) {}
    }
}
