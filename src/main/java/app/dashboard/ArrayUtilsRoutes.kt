package app.dashboard

import androidx.compose.runtime.Composable
import app.navigation.EventBus
import app.subscription2.NavigatorAdapter
import components.HeaderScreen

// Screens that `ScreenDestination2`/`MultiScreenDestination` call on this holder and that are written nowhere:
// plain untitled frames that go back (guesses), as extensions so the holder's file stays as it is.

/** activation_in_progress_screen (`ScreenDestination2` 2). */
@Composable
fun ArrayUtils.ActivationInProgressScreen(viewModel: Any?, navigator: EventBus) {
    HeaderScreen(title = "", onBack = { navigator.pop() }) {}
}

/** bills_screen (`ScreenDestination2` 8, a bottom tab handed the tab `NavigatorAdapter`): the Bills tab ([BillsTab]). */
@Composable
fun ArrayUtils.navigatorSection(viewModel: Any?, navigator: NavigatorAdapter) {
    BillsTab(viewModel as DashboardViewModel?, navigator)
}
