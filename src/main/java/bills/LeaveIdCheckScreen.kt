package bills

import account.api.SubscriptionType
import account.api.SubscriptionsController
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import app.flows.firstAnswerData
import app.navigation.EventBus
import app.navigation.destinations.ScreenDestination
import app.settings2.Subscription
import app.ui5.LoadingIndicator
import com.weltavik.ui.IdMobileApplication
import components.HeaderScreen

/**
 * The leave-iD check (leave_id_check_screen), where the plan tabs' leave entries (PlanNavigationClick 3) lead: the first
 * commit holds nothing of it but its name, so it does what its place implies. It reads the current line and opens, in
 * its own place, the leave screen of the line's kind: leave_id_pay_g_screen for pay as you go, leave_id_screen for pay
 * monthly; a spinner meanwhile, the error when the line can't be read. The destination passes no view model.
 */
@Composable
fun LeaveIdCheckScreen(viewModel: ViewModel?, navigator: EventBus) {
    val locator = (LocalContext.current.applicationContext as IdMobileApplication).serviceLocator
    var failed by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        val line = (locator.subscriptionsControllerProvider.get() as SubscriptionsController).observe().firstAnswerData() as? Subscription
        if (line == null) {
            failed = true
            return@LaunchedEffect
        }
        val next = if (line.subscriptionType == SubscriptionType.AsYouGo) ScreenDestination.LEAVE_ID_PAY_G else ScreenDestination.LEAVE_ID
        navigator.navigate(next) { popUpTo("leave_id_check_screen") { inclusive = true } }
    }
    HeaderScreen(title = "", onBack = { navigator.pop() }) {
        if (failed) Text("Oops... something went wrong.") else LoadingIndicator()
    }
}
