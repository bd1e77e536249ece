package payg

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import app.navigation.EventBus
import components.HeaderScreen
import nav.result.NavResultObserver

/**
 * The replacement eSIM request (replacement_e_sim_screen) with RequestReplacementESimStrings' fixed
 * texts. No view model or request call for it is in the first commit ([viewModel] is null), and
 * what [resultObserver]'s result means is shown nowhere, so no result is read.
 */
@Composable
fun ReplacementESimScreen(navigator: EventBus, viewModel: ViewModel?, resultObserver: NavResultObserver) {
    HeaderScreen(title = "Get a replacement eSIM.", onBack = { navigator.pop() }) {
        Text("Confirm your billing email address")
        Text("Your eSIM can only be sent to your billing email address. If you wish to use a different email address you can update your billing email address now.")
    }
}
