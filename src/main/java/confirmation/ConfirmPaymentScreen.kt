package confirmation

import androidx.compose.runtime.Composable
import components.HeaderScreen
import credit.SavingStateBase

/**
 * The confirm-payment screen (app.purchase.ScreenLambda kind 2): a plain frame whose back button goes
 * back to the payment choice. Its texts are kept only in ConfirmPaymentScreenStrings.toString, so it
 * shows none.
 */
@Composable
fun ConfirmPaymentScreen(
    state: SavingStateBase,
    onNavigateToHowDoYouWantToPay: () -> Unit,
    onLoad: () -> Unit,
    onPaymentComplete: () -> Unit,
    onConfirmPayment: () -> Unit,
    onDismissWarning: () -> Unit,
    onWebViewEvent: (Any?) -> Unit,
    onPinChanged: (Any?) -> Unit,
    onPaymentAction: () -> Unit,
) {
    HeaderScreen(title = "", onBack = onNavigateToHowDoYouWantToPay) {}
}
