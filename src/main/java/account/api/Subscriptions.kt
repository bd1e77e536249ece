/*
 * Holds the loaded subscriptions and the selected one, or null if none matches.
 */
package account.api

import app.settings2.Subscription

data class Subscriptions(
    val allSubscriptions: List<Subscription>,
    val currentSubscription: Subscription?
)
