/*
 * Payment state while a checkout is shown, with its amount exposed via getPaymentAmount(); leaving
 * checkout turns it back into Loaded.
 */
package app.overdue

import app.payments2.Checkout
import app.settings2.Subscription

data class ShowCheckout(
    private val paymentAmount: Long,
    val subscription: Subscription,
    val checkout: Checkout,
) : PaymentState() {
    override fun getPaymentAmount() = paymentAmount
}
