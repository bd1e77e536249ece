/*
 * Holds an owed balance's status, amount and optional pay-by date as a TimeoutPolicy.
 */
package app.billing

import java.util.Date

data class BalanceOwed(
    val balanceType: BalanceStatus,
    val balanceAmount: Long,
    val payByDate: Date?
) : TimeoutPolicy() {
    override fun getTimeoutMillis(): Long = balanceAmount
}
