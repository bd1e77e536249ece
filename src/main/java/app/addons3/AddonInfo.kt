/*
 * Bundles the current, roaming and nullable loyalty addon lists into one value.
 */
package app.addons3

data class AddonInfo(
    val currentAddons: List<Any>,
    val loyaltyAddons: List<Any>?,
    val roamingAddons: List<Any>
)
