package register

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import app.navigation.EventBus
import app.navigation.destinations.ScreenDestination
import app.navigation.destinations.ScreenDestination2
import app.strings.CancelOrLeaveStrings
import components.HeaderScreen
import strings.ChangePaymentOverdueBalance

/**
 * The leave screen (leave_id_screen) with CancelOrLeaveStrings' texts: the cancel-plan and switch-network options,
 * each opening what `actions.BillingActionHandler` opens for it (kind 16: cancel_my_plan_screen, kind 17:
 * leave_id_switch_network_screen), and its leaving-costs link (kind 18: leaving_costs_screen). The destination passes no view model ([viewModel] is null: none is known).
 */
@Composable
fun LeaveIdScreen(viewModel: ViewModel?, navigator: EventBus) {
    HeaderScreen(title = "Leave Brightwave.", onBack = { navigator.pop() }) {
        Text("While we’d hate to see you go, here’s everything you need to know to move on. ")
        LeaveOption("Cancel my plan", "Your account will be disconnected and you’ll lose your current mobile number.") {
            navigator.navigate(ScreenDestination2.CancelMyPlanScreenDestination)
        }
        LeaveOption("Switch to another network", "Request a PAC to switch your number to another network, or a STAC if you want to ditch your number.") {
            navigator.navigate(ScreenDestination.LEAVE_ID_SWITCH_NETWORK)
        }
        Text(CancelOrLeaveStrings(ChangePaymentOverdueBalance(24)).leavingCostsButton.invoke({ _: String -> navigator.navigate(ScreenDestination.LEAVING_COSTS) }) as AnnotatedString)
    }
}

/** One option of the leave screens: its title and subtitle, tapped as one. */
@Composable
fun LeaveOption(title: String, subtitle: String, onClick: () -> Unit) {
    Column(Modifier.clickable(onClick = onClick).padding(vertical = 12.dp)) {
        Text(title)
        Text(subtitle)
    }
}
