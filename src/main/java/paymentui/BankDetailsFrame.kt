package paymentui

import androidx.compose.runtime.Composable
import components.HeaderScreen

/** The bank-details screen's plain frame, whose back button runs [onBack] (BankDetailsScreenKt.BankDetailsScreen). */
@Composable
fun BankDetailsFrame(onBack: () -> Unit) {
    HeaderScreen(title = "", onBack = onBack) {}
}
