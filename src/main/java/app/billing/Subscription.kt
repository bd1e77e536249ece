package app.billing

import java.util.Date

/** The current subscription's balance as the billing API gives it, which BalanceOwedObserver reads. */
data class Subscription(
    val balanceStatus: String?,
    val balanceAmount: Long,
    val payByDate: Date?,
)
