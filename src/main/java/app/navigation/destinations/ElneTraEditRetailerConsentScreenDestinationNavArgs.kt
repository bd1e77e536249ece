/*
 * Holds the subscription id, with toString printing a fixed label followed by subscriptionId=<id>.
 */
package app.navigation.destinations

data class ElneTraEditRetailerConsentScreenDestinationNavArgs(
    val subscriptionId: String,
) {
    override fun toString(): String =
        "ElneTraEditCurrysConsentScreenDestinationNavArgs(subscriptionId=$subscriptionId)"
}
