package app.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.helpers.ComposeUtils.emit
import billing.open.OpenState
import app.subscription2.NavigatorAdapter
import components.HeaderScreen

/**
 * The account screens' holder that the R8-merged callers name (`app.dashboard.AccountScreens`); only the
 * members called so far are written.
 */
object AccountScreens {
    /**
     * top_up_screen (`MultiScreenDestination` 7; `account/ReferralScreenLambda.java` 9 restarts it with a
     * PayG view model and the tab `NavigatorAdapter`): its body is written nowhere; a plain untitled frame
     * (a tab: no back, guess).
     */
    @JvmStatic
    @Composable
    fun ViewModelTabs(viewModel: Any?, navigator: NavigatorAdapter) {
        HeaderScreen(title = "") {}
    }

    /**
     * `accessibility.BillingScreenLambdas` 12 (a no-argument composable; nothing constructs that kind): its body
     * is written nowhere; a plain untitled frame (guess).
     */
    @JvmStatic
    @Composable
    fun Header() {
        HeaderScreen(title = "") {}
    }

    /** `accessibility.BillingScreenLambdas` 13, as [Header] (guess). */
    @JvmStatic
    @Composable
    fun Footer() {
        HeaderScreen(title = "") {}
    }

    /**
     * The Call Abroad questions (`accordion/ContentLambda` kind 26, with its composer by hand): the five answers'
     * open state and a toggle for each; their texts are shown nowhere, so a plain frame with the back button (guess).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun QuestionsContent(
        state: OpenState, onBack: () -> Unit, onWhatFor: () -> Unit, onHowLong: () -> Unit, onBuyMonth: () -> Unit,
        onMultiple: () -> Unit, onBilledFor: () -> Unit, composer: Composer, changed: Int,
    ) = emit(composer) { HeaderScreen(title = "", onBack = onBack) {} }
}
