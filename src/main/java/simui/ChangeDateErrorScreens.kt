package simui

import androidx.compose.runtime.Composable
import app.navigation.EventBus
import components.HeaderScreen

/** The screens' holder that `ScreenDestination2` names (`simui.ChangeDateErrorScreens`); its bodies are written nowhere: plain untitled frames that go back (guesses). */
object ChangeDateErrorScreens {
    /** change_date_outstanding_balance_error_screen (`ScreenDestination2` 16). */
    @JvmStatic
    @Composable
    fun OutstandingBalanceErrorScreen(viewModel: Any?, navigator: EventBus) {
        HeaderScreen(title = "", onBack = { navigator.pop() }) {}
    }
}
