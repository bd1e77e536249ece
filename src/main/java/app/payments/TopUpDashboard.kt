/*
 * Pairs one subscription with a balance held as a Long.
 */
package app.payments

import app.settings2.Subscription

data class TopUpDashboard(
    val subscription: Subscription,
    val balance: Long,
)
