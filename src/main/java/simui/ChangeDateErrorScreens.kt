package simui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.injection.locatorPaymentDateViewModel
import app.navigation.EventBus
import app.sim.ui.PaymentDateRoute
import paymentdate.PaymentDateViewModel

/** The screens' holder that `ScreenDestination2` names (`simui.ChangeDateErrorScreens`). */
object ChangeDateErrorScreens {
    /**
     * change_date_outstanding_balance_error_screen (`ScreenDestination2` 16): `PaymentDateRoute` on the line's balance
     * owed ("You can't change your payment date."); the view model's "Make a payment" opens the payment.
     */
    @JvmStatic
    @Composable
    fun OutstandingBalanceErrorScreen(viewModel: Any?, navigator: EventBus) {
        val model = viewModel as PaymentDateViewModel? ?: locatorPaymentDateViewModel()
        LaunchedEffect(model) { for (direction in model.events) navigator.navigate(direction) }
        PaymentDateRoute(model, navigator)
    }
}
