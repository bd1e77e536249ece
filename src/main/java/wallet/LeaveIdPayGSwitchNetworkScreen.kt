package wallet

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import app.navigation.EventBus
import components.HeaderScreen

/**
 * The PayG switch-network screen (leave_id_pay_g_switch_network_screen) with SwitchNetworkStrings'
 * fixed texts (the keep-number choice, drawn in the first commit by a `SwitchNetworkScreen` found
 * nowhere). The destination passes no view model ([viewModel] is null: none is known).
 */
@Composable
fun LeaveIdPayGSwitchNetworkScreen(viewModel: ViewModel?, navigator: EventBus) {
    HeaderScreen(title = "Would you like to keep your number?", onBack = { navigator.pop() }) {
        Text("Yes, I want to keep it")
        Text("If you’re switching to a new network and want to keep your number, you’ll need a PAC.")
        Text("No, I don’t need it")
        Text("If you’re switching to a new provider and don’t want to keep your number, you’ll need a STAC.")
    }
}
