package home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import account.api.SubscriptionsController
import analytics.bridge.AnalyticsBridge
import app.billing.BalanceOwedObserver
import app.injection.locatorViewModel
import app.session.timeout.BillingDependencies
import kotlinx.coroutines.CoroutineScope
import review.ReviewRequester
import app.dashboard.DashboardViewModel
import app.dashboard.Loaded
import app.ui5.LoadingIndicator
import components.HeaderScreen
import main.MainNavigator

/**
 * The home tab (home_screen) on the dashboard's view model, titled with MainTabsStrings' home label.
 * Its body is in no first-commit file, so the frame shows a spinner while the loaded state still
 * has fields without a value. ([navigator] is the bottom navigation's; it has no members to call.)
 */
@Composable
fun HomeScreen(viewModel: DashboardViewModel?, navigator: MainNavigator) {
    val model = viewModel ?: locatorViewModel {
        // SwitchingProvider 14.
        DashboardViewModel(
            it.subscriptionsControllerProvider.get() as SubscriptionsController, it.sessionBillingDependenciesProvider.get() as BillingDependencies,
            it.balanceOwedObserverProvider.get() as BalanceOwedObserver, it.reviewRequesterProvider.get() as ReviewRequester,
            it.coroutineScopeProvider.get() as CoroutineScope?, it.analyticsBridgeProvider.get() as AnalyticsBridge,
        )
    }
    val state by model._state.collectAsState()
    HeaderScreen(title = "Home") {
        if ((state as? Loaded)?.hasAnyActive() == true) LoadingIndicator()
    }
}
