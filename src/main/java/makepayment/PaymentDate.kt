package makepayment

import androidx.compose.runtime.Composable
import components.HeaderScreen
import java.time.LocalDate

/**
 * The payment-date body (app.purchase.ScreenLambda's default kind): a plain frame whose back button
 * runs [onNavigate]; its texts are named nowhere.
 */
@Composable
fun PaymentDate(date: LocalDate, onTopUpBalance: () -> Unit, onNavigate: () -> Unit) {
    HeaderScreen(title = "", onBack = onNavigate) {}
}
