/*
 * Holds the success screen's required title and optional analytics event name.
 */
package app.navigation.destinations

data class EditSubscriptionSuccessScreenDestinationNavArgs(
    val title: String,
    val analyticsEvent: String?,
)
