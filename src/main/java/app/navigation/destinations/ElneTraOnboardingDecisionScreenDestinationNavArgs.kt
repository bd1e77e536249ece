/*
 * Holds the two values that ElneTraOnboardingDecisionScreenDestination writes into its route and
 * reads back from it.
 */
package app.navigation.destinations

data class ElneTraOnboardingDecisionScreenDestinationNavArgs(
    val subscriptionId: String,
    val comingFromOnBoarding: Boolean
)
