package app.util2

import androidx.compose.runtime.Composable
import app.navigation.EventBus
import components.HeaderScreen
import analytics.bridge.AnalyticsBridge
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.injection.locatorViewModel
import app.injection.scoped
import app.theme.AppTheme
import billing.BillingRepos
import billing.subscription.ActionInvoker
import billing.subscription.BillingMethodViewModel
import billpaper.BillPaperContent

// Screens that `ScreenDestination2`/`MultiScreenDestination` call on this holder and that are written nowhere:
// plain untitled frames that go back (guesses), as extensions so the holder's file stays as it is.

/** billing_method_screen (`ScreenDestination2` 7): the billing-method screen. */
@Composable
fun CommonUtils.ComposeUpdateScreen(viewModel: Any?, navigator: EventBus) {
    val model = viewModel as BillingMethodViewModel? ?: locatorViewModel {
        // SwitchingProvider 13.
        it.scoped { scope -> BillingMethodViewModel(it.billingReposProvider.get() as BillingRepos, scope, it.analyticsBridgeProvider.get() as AnalyticsBridge) }
    }
    // The screen's start: its view logged and the line's billing method loaded (ActionInvoker 0 and 1).
    LaunchedEffect(model) { ActionInvoker(model, 0).invoke(); ActionInvoker(model, 1).invoke() }
    val state by model.uiState.collectAsState()
    AppTheme(false) { BillPaperContent(model, state, navigator) }
}

/** change_date_recent_error_screen (`ScreenDestination2` 17). */
@Composable
fun CommonUtils.ChangeDateRecentErrorScreen(viewModel: Any?, navigator: EventBus) {
    HeaderScreen(title = "", onBack = { navigator.pop() }) {}
}

/** disconnected_get_pac_screen (`ScreenDestination2` 24). */
@Composable
fun CommonUtils.ComposeLeaveScreen(navigator: EventBus, viewModel: Any?) {
    HeaderScreen(title = "", onBack = { navigator.pop() }) {}
}
