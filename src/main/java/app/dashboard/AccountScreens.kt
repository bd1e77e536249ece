package app.dashboard

import androidx.compose.runtime.Composable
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
}
