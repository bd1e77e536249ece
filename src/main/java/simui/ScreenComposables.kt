package simui

import androidx.compose.runtime.Composable
import app.navigation.EventBus
import components.HeaderScreen

/** The screens' holder that `ScreenDestination2` names (`simui.ScreenComposables`); its bodies are written nowhere: plain untitled frames that go back (guesses). */
object ScreenComposables {
    /** call_abroad_enable_international_calls_screen (`ScreenDestination2` 10). */
    @JvmStatic
    @Composable
    fun SubscriptionStatusScreen(navigator: EventBus, viewModel: Any?) {
        HeaderScreen(title = "", onBack = { navigator.pop() }) {}
    }

    /** call_abroad_faq_screen (`ScreenDestination2` 11). */
    @JvmStatic
    @Composable
    fun ViewModelPage(viewModel: Any?, navigator: EventBus) {
        HeaderScreen(title = "", onBack = { navigator.pop() }) {}
    }

    /** cancel_my_sim_success_screen (`ScreenDestination2` 15). */
    @JvmStatic
    @Composable
    fun CancelMySimSuccessScreen(viewModel: Any?, navigator: EventBus) {
        HeaderScreen(title = "", onBack = { navigator.pop() }) {}
    }
}
