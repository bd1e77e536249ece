/*
 * Carries the one required subscriptionId string that the overview destination encodes and reads
 * back.
 */
package app.navigation.destinations

data class CurrysElneTraOverviewNavArgs(
    val subscriptionId: String
) {
    override fun toString(): String =
        "CurrysElneTraOverviewScreenDestinationNavArgs(subscriptionId=$subscriptionId)"
}
