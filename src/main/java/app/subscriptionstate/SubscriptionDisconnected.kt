/*
 * A subscription state that holds one subscription and returns it as the current one; toString
 * prints it as Disconnected.
 */
package app.subscriptionstate

import app.settings2.Subscription

internal data class SubscriptionDisconnected(val subscription: Subscription) : SubscriptionState() {
    override fun currentSubscription(): Subscription {
        return subscription
    }

    override fun toString(): String {
        return "Disconnected(subscription=$subscription)"
    }
}
