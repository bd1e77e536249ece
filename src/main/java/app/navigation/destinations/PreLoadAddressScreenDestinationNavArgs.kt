/*
 * Pairs a MultiScreenResultReturner with a subscription id as immutable arguments.
 */
package app.navigation.destinations

import common.MultiScreenResultReturner

data class PreLoadAddressScreenDestinationNavArgs(
    val resultReturner: MultiScreenResultReturner,
    val subscriptionId: String,
)
