/*
 * Pairs a required addon id with an optional destination string for navigation.
 */
package app.navigation.destinations

data class AddonsDetailScreenDestinationNavArgs(
    val addonId: String,
    val destination: String?,
)
