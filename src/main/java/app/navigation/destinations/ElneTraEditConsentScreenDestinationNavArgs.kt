/*
 * Carries the subscription id required as a navigation argument.
 */
package app.navigation.destinations

data class ElneTraEditConsentScreenDestinationNavArgs(
    val subscriptionId: String,
)
