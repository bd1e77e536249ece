/*
 * Holds the single String argument, the roaming destination, for the roaming add-ons screen.
 */
package app.navigation.destinations

data class RoamingAddonsScreenDestinationNavArgs(
    val roamingDestination: String
)
