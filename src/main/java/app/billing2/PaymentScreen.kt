package app.billing2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.createSavedStateHandle
import app.injection.locatorViewModel
import kotlinx.coroutines.CoroutineScope
import account.api.SubscriptionsController
import app.payments2.Repositories
import androidx.navigation.NavBackStackEntry
import app.navigation.EventBus
import app.overdue.PaymentViewModel
import app.consent.SharedHelpers
import components.HeaderScreen

/**
 * The confirm-payment screen of an overdue balance: the amount to pay, with its view
 * model kept for the back-stack [entry].
 */
@Composable
fun PaymentScreen(entry: NavBackStackEntry, eventBus: EventBus) {
    val viewModel = locatorViewModel {
        // SwitchingProvider 48, on this entry's arguments.
        PaymentViewModel(
            it.subscriptionsControllerProvider.get() as SubscriptionsController, it.paymentRepositoriesProvider.get() as Repositories, createSavedStateHandle(),
            it.coroutineScopeProvider.get() as CoroutineScope?, it.analyticsBridgeProvider.get() as AnalyticsBridge,
        )
    }
    val state by viewModel.stateFlow.collectAsState()
    HeaderScreen(title = "Your payment.", onBack = { eventBus.pop() }) {
        Text(SharedHelpers.formatPoundsAmount(state.paymentAmount, true))
    }
}
