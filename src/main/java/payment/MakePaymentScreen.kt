package payment

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.injection.locatorOverdueBalanceViewModel
import app.navigation.EventBus
import app.overdue.LoadedState
import app.overdue.OverdueBalanceViewModel
import app.strings.AppStrings
import components.HeaderScreen
import components.LoadedOrSpinner

/**
 * The make-a-payment screen (make_payment_screen; `account/ReferralScreenLambda.java` case 12
 * restarts it as `ArrayUtils.OverdueBalanceRoute(OverdueBalanceViewModel, EventBus)`), with the
 * fixed texts of MakePaymentStrings: a spinner until the view model's state is loaded, then the
 * full amount owed (in pence), the custom amount typed and the validation error when it is set.
 */
@Composable
fun MakePaymentScreen(viewModel: OverdueBalanceViewModel?, navigator: EventBus) {
    val model = viewModel ?: locatorOverdueBalanceViewModel()
    val state by model._state.collectAsState()
    HeaderScreen(title = "How much do you want to pay?", onBack = { navigator.pop() }) {
        LoadedOrSpinner(state as? LoadedState) { loaded ->
            Text("Full amount")
            Text(AppStrings.formatPoundAmount(loaded.overdueAmount / 100f))
            Text("Custom amount")
            Text("£" + loaded.amountToPay.text)
            if (loaded.validationError) Text("Please enter a value of at least £0.01.")
        }
    }
}
