/*
 * Pairs a subscription with one preference; PlanMapper variant 0 builds it.
 */
package app.request

import app.settings2.Subscription
import app.sim.ui.MarketingPreference

data class SubscriptionMarketingPreferences(
    val subscription: Subscription,
    val preference: MarketingPreference,
)
