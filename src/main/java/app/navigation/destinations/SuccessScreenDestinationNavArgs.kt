/*
 * Holds a success screen's required title plus optional subtitle, description and analytics event.
 */
package app.navigation.destinations

data class SuccessScreenDestinationNavArgs(
    val title: String,
    val subTitle: String?,
    val description: String?,
    val analyticsEvent: String?,
)
