package addonlist

import app.settings2.Subscription

/** The add-ons loaded for a subscription, with the subscription they belong to. */
data class SubscriptionAddons(
    val addons: List<*>,
    val subscription: Subscription,
)
