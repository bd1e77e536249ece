/*
 * Payment history state once the payments have loaded and been mapped for display.
 */
package app.collect

data class LoadedPayments(
    val payments: List<PaymentUi>,
) : PaymentHistoryState() {

    override fun toString(): String = "Loaded(payments=$payments)"
}
