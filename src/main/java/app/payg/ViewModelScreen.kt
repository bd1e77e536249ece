package app.payg

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.consent.SharedHelpers
import components.ScreenHeader

/**
 * The payment step of a pay-as-you-go plan change (its view model is the one of [entry]): the new
 * plan's allowances and price once loaded with Confirm to pay, a spinner while loading, and an error otherwise.
 */
@Composable
fun ViewModelScreen(entry: NavBackStackEntry) {
    val viewModel = hiltViewModel<PaygViewModel>(entry)
    val state by viewModel.state.collectAsState()
    LaunchedEffect(viewModel) { PaymentActionCallback(viewModel, 0)() }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        ScreenHeader(title = "Confirm payment")
        when (val current = state) {
            is LoadedPaymentState -> {
                val plan = current.newPlan
                Text("Data: ${plan.dataAllowance} GB, minutes: ${plan.callAllowance}, texts: ${plan.textAllowance}")
                Text(SharedHelpers.formatPoundsAmount(plan.price, true))
                Button(onClick = PaymentActionCallback(viewModel, 1)) { Text("Confirm") }
            }
            is LoadingUiState -> CircularProgressIndicator()
            else -> Text("Something went wrong. Please try again.")
        }
    }
}
