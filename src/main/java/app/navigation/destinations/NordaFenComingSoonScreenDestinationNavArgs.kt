/*
 * Holds the single AddonCountry argument of the coming-soon destination.
 */
package app.navigation.destinations

import app.upgrades.AddonCountry

data class NordaFenComingSoonScreenDestinationNavArgs(
    val country: AddonCountry
)
