/*
 * The loaded screen state, carrying the current subscription; toString prints it as Loaded.
 */
package app.subscriptionscreen

import app.settings2.Subscription

data class SubscriptionScreenLoaded(
    val subscription: Subscription
) : SubscriptionScreenState() {
    override fun toString(): String {
        return "Loaded(subscription=$subscription)"
    }
}
