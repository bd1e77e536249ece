/*
 * Holds the one mandatory subscription id that the overview destination reads and routes.
 */
package app.navigation.destinations

data class ElneTraOverviewScreenDestinationNavArgs(
    val subscriptionId: String,
)
