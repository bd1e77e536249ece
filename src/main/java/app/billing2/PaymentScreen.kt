package app.billing2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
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
    val viewModel = hiltViewModel<PaymentViewModel>(entry)
    val state by viewModel.stateFlow.collectAsState()
    HeaderScreen(title = "Your payment.", onBack = { eventBus.pop() }) {
        Text(SharedHelpers.formatPoundsAmount(state.paymentAmount, true))
    }
}
