package preferences

import app.settings2.Subscription

/** The preference entries loaded for a subscription, as the API sends them, with that subscription. */
data class SubscriptionPreferences(
    val preferences: List<*>,
    val subscription: Subscription,
)
