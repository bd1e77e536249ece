package paymenthistory

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.collect.EmptyState
import app.collect.LoadError
import app.collect.LoadedPayments
import app.collect.PaymentHistoryState
import app.collect.PaymentsHistoryViewModel
import app.collect.load
import app.consent.CmpHelper
import app.formatting.DateFormats
import app.injection.locatorPaymentsHistoryViewModel
import app.navigation.EventBus
import app.ui.screens2.PaymentItem
import app.ui5.LoadingIndicator
import components.HeaderScreen

/**
 * The payments history screen (payments_history_screen; `account/ReferralScreenLambda.java` case 19
 * restarts it as `PaymentScreenRoute(PaymentsHistoryViewModel, EventBus)`), with the fixed texts of
 * PaymentsHistoryStrings: the view model's load starts on entry; a spinner while its state is Loading, the
 * payments' rows (plans.ClickActionWrapper 2's PaymentItem, newest first) once loaded, the empty texts for
 * EmptyState and the error when the history can't be read.
 */
@Composable
fun PaymentsHistoryScreen(viewModel: PaymentsHistoryViewModel?, navigator: EventBus) {
    val model = viewModel ?: locatorPaymentsHistoryViewModel()
    val state by model.state.collectAsState()
    LaunchedEffect(model) { model.logScreenOnly("Payments - payment history"); model.load() }
    HeaderScreen(title = "Payment history.", onBack = { navigator.pop() }) {
        when (val current = state) {
            PaymentHistoryState.Loading -> LoadingIndicator()
            is EmptyState -> {
                Text("There’s nothing here!")
                Text("It looks like you don’t have any payment history.")
            }
            is LoadedPayments -> LazyColumn {
                itemsIndexed(current.payments) { index, payment ->
                    PaymentItem(payment, CmpHelper.getItemPositionByIndex(index, current.payments), DateFormats.display)
                }
            }
            is LoadError -> Text("Oops... something went wrong.")
            else -> Unit
        }
    }
}
