/*
 * Holds a loaded balance with an optional subscription, which is also returned as the payment
 * method. Equality, hashing and text are all built from both fields.
 */
package app.purchase

import app.settings2.Subscription

class LoadedBalance(val balance: Long, val subscription: Subscription?) : PaygScreenBase() {

    override fun getPaymentMethod(): Subscription? = subscription

        override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LoadedBalance) return false
        val otherBalance = other
    if (balance != otherBalance.balance) return false
    // Subscriptions are compared with equals, so two null subscriptions count as equal.
    if (subscription != otherBalance.subscription) return false
    return true
    }

        override fun hashCode(): Int {
    val i = balance.hashCode() * 31
        // A null subscription adds 0, so a balance of 5 hashes to 5 * 31 = 155.
        return i + (if (subscription != null) subscription.hashCode() else 0)
    }

    override fun toString(): String {
    return "Loaded(balance=" + balance + ", subscription=" + subscription + ")"
    }

}
