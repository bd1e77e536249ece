package paymentui

import androidx.compose.runtime.Composable
import addons.CheckoutState
import app.paymentselection.HowDoYouWantToPayCallbacks
import components.HeaderScreen

/**
 * The payment-choice screen (app.purchase.ScreenLambda kind 5; [state] is the top-up view model's
 * checkout state): a plain frame whose back button runs the callbacks' onBack.
 */
@Composable
fun HowDoYouWantToPayScreen(state: CheckoutState, callbacks: HowDoYouWantToPayCallbacks) {
    HeaderScreen(title = "", onBack = callbacks.onBack) {}
}
