package paymentui

import androidx.compose.runtime.Composable
import components.PrimaryButton

/** Composables of the payment screens. */
object PaymentComposables {
    /** The pay button of the overdue-balance screen (ConfirmPaymentScreenStrings' makePayment; that class holds it only in its toString, and the [amount] (pence) is not shown). */
    @JvmStatic
    @Composable
    fun Content(enabled: Boolean, amount: Long, onClick: () -> Unit) {
        PrimaryButton(onClick = onClick, text = "Make payment", enabled = enabled)
    }
}
