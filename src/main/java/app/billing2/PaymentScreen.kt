package app.billing2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.navigation.EventBus
import app.overdue.PaymentViewModel
import components.ScreenHeader
import app.consent.SharedHelpers

/**
 * The confirm-payment screen of an overdue balance: the amount to pay, with its view
 * model kept for the back-stack [entry].
 */
@Composable
fun PaymentScreen(entry: NavBackStackEntry, eventBus: EventBus) {
    val viewModel = hiltViewModel<PaymentViewModel>(entry)
    val state by viewModel.stateFlow.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        ScreenHeader(title = "Confirm your payment", onBack = { eventBus.pop() })
        Text(SharedHelpers.formatPoundsAmount(state.paymentAmount, true))
    }
}
