package register

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import app.navigation.EventBus
import components.HeaderScreen

/**
 * The leave screen (leave_id_screen) with CancelOrLeaveStrings' fixed texts: the cancel-plan and
 * switch-network options. Where each option leads is shown in no first-commit file, so they carry
 * no actions; the destination passes no view model ([viewModel] is null: none is known).
 */
@Composable
fun LeaveIdScreen(viewModel: ViewModel?, navigator: EventBus) {
    HeaderScreen(title = "Leave Brightwave.", onBack = { navigator.pop() }) {
        Text("While we’d hate to see you go, here’s everything you need to know to move on. ")
        Text("Cancel my plan")
        Text("Your account will be disconnected and you’ll lose your current mobile number.")
        Text("Switch to another network")
        Text("Request a PAC to switch your number to another network, or a STAC if you want to ditch your number.")
    }
}
