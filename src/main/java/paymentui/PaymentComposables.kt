package paymentui

import androidx.compose.runtime.Composable
import app.strings.AppStrings
import components.PrimaryButton

/** Composables of the payment screens. */
object PaymentComposables {
    /** The pay button of the overdue-balance screen (ConfirmPaymentScreenStrings' makePayment and the amount, in pence). */
    @JvmStatic
    @Composable
    fun Content(enabled: Boolean, amount: Long, onClick: () -> Unit) {
        PrimaryButton(onClick = onClick, text = "Make payment " + AppStrings.formatPoundAmount(amount / 100f), enabled = enabled)
    }
}
