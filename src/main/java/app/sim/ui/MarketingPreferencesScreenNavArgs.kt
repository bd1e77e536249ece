/*
 * Carries the subscription id and entry-context flags to the marketing-preferences screen.
 */
package app.sim.ui

data class MarketingPreferencesScreenNavArgs(
    val subscriptionId: String, val addingSubscription: Boolean, val comingFromOnBoarding: Boolean
)
