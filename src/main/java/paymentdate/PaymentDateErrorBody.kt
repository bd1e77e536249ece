package paymentdate

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import app.strings.ChangePaymentDateBalanceError

/** Under the screen's title: why the date can't change, the owed balance in [strings]' overdue text. */
@Composable
fun PaymentDateErrorBody(state: PaymentDateUiState, strings: ChangePaymentDateBalanceError) {
    if (state is PaymentDateBalanceOwed) {
        Text(strings.overdueBalance.invoke(state.balance) as AnnotatedString, style = MaterialTheme.typography.bodyMedium)
    }
}
