package switchnetwork

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.leaveid.LeaveIdViewModel
import app.navigation.EventBus
import components.HeaderScreen
import nav.result.NavResultObserver

/**
 * The switch-network screen (leave_id_switch_network_screen) on `app.leaveid.LeaveIdViewModel`
 * (`actions/ComposeLambda2.kt` 13 hands both to a leave screen found nowhere), with SwitchNetworkStrings'
 * fixed texts. The PAC/STAC requests and the handling of [resultObserver]'s results
 * (`ActionDispatcher2` 17) are in off-list files, so the options carry no actions and neither the
 * view model nor the observer is read.
 */
@Composable
fun LeaveIdSwitchNetworkScreen(viewModel: LeaveIdViewModel?, navigator: EventBus, resultObserver: NavResultObserver) {
    HeaderScreen(title = "Would you like to keep your number?", onBack = { navigator.pop() }) {
        Text("Yes, I want to keep it")
        Text("If you’re switching to a new network and want to keep your number, you’ll need a PAC.")
        Text("No, I don’t need it")
        Text("If you’re switching to a new provider and don’t want to keep your number, you’ll need a STAC.")
    }
}
