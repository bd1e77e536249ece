package leaveid

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.injection.locatorLeaveIdPayGViewModel
import app.leaveid2.LeaveIdViewModel
import app.leaveid2.NotSavingHolder
import app.navigation.EventBus
import app.ui5.LoadingIndicator
import components.HeaderScreen

/**
 * The PayG keep-your-number choice (leave_id_pay_g_screen; "Leave iD - PAC or STAC") on
 * `app.leaveid2.LeaveIdViewModel`, with SwitchNetworkStrings' fixed texts: a spinner until the
 * view model's state is loaded, then the PAC and STAC options. Their taps are `app/leaveid2/LeaveIdAction.kt`
 * (off the list), so the options are shown without actions.
 */
@Composable
fun LeaveIdPayGScreen(viewModel: LeaveIdViewModel?, navigator: EventBus) {
    val model = viewModel ?: locatorLeaveIdPayGViewModel()
    val state by model.state.collectAsState()
    HeaderScreen(title = "Would you like to keep your number?", onBack = { navigator.pop() }) {
        if (state === NotSavingHolder.INSTANCE) {
            LoadingIndicator()
        } else {
            Text("Yes, I want to keep it")
            Text("If you’re switching to a new network and want to keep your number, you’ll need a PAC.")
            Text("No, I don’t need it")
            Text("If you’re switching to a new provider and don’t want to keep your number, you’ll need a STAC.")
        }
    }
}
