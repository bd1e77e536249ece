package paymenthistory

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.injection.locatorPaymentsHistoryViewModel
import app.collect.EmptyState
import app.collect.PaymentHistoryState
import app.collect.PaymentsHistoryViewModel
import app.navigation.EventBus
import app.ui5.LoadingIndicator
import components.HeaderScreen

/**
 * The payments history screen (payments_history_screen; `account/ReferralScreenLambda.java` case 19
 * restarts it as `PaymentScreenRoute(PaymentsHistoryViewModel, EventBus)`), with the fixed texts of
 * PaymentsHistoryStrings: a spinner while the view model's state is Loading, the empty texts for
 * EmptyState. A loaded history draws no rows here.
 */
@Composable
fun PaymentsHistoryScreen(viewModel: PaymentsHistoryViewModel?, navigator: EventBus) {
    val model = viewModel ?: locatorPaymentsHistoryViewModel()
    val state by model.state.collectAsState()
    HeaderScreen(title = "Payment history.", onBack = { navigator.pop() }) {
        when (state) {
            PaymentHistoryState.Loading -> LoadingIndicator()
            is EmptyState -> {
                Text("There’s nothing here!")
                Text("It looks like you don’t have any payment history.")
            }
            else -> Unit
        }
    }
}
