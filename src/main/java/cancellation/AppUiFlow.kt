package cancellation

import androidx.compose.runtime.Composable
import app.navigation.EventBus
import components.HeaderScreen

/** The screens' holder that `ScreenDestination2` names (`cancellation.AppUiFlow`); its bodies are written nowhere: plain untitled frames that go back (guesses). */
object AppUiFlow {
    /**
     * cancel_my_sim_screen (`ScreenDestination2` 14): an untitled frame that goes back. Its layout is the off-list
     * `ic.ComposeHelpers.ConfirmationContent`/`DisconnectContent`, but its view model and the lambda that joins the
     * confirm to a request are in no file, and nothing navigates here.
     */
    @JvmStatic
    @Composable
    fun CancelMySimScreen(viewModel: Any?, navigator: EventBus) {
        HeaderScreen(title = "", onBack = { navigator.pop() }) {}
    }
}
