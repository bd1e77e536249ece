/*
 * Payment state after loading: amount, exposed via getPaymentAmount(), subscription, and save
 * progress.
 */
package app.overdue

import app.injection.SaveState
import app.settings2.Subscription

data class Loaded(
    private val paymentAmount: Long,
    val subscription: Subscription,
    val saveState: SaveState,
) : PaymentState() {
    override fun getPaymentAmount() = paymentAmount
}
