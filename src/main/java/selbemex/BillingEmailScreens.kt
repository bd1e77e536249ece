package selbemex

import androidx.compose.runtime.Composable
import app.navigation.EventBus
import components.HeaderScreen

/** The screens' holder that `ScreenDestination2` names (`selbemex.BillingEmailScreens`); its bodies are written nowhere: plain untitled frames that go back (guesses). */
object BillingEmailScreens {
    /** block_sim_screen (`ScreenDestination2` 9, called as `EsimScreens.BillingEmailRoute`: `selbemex.EsimScreens` is a Java class that holds no such member). */
    @JvmStatic
    @Composable
    fun BillingEmailRoute(viewModel: Any?, navigator: EventBus) {
        HeaderScreen(title = "", onBack = { navigator.pop() }) {}
    }
}
