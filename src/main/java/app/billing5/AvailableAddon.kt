/*
 * Holds an add-on offered for purchase, with its amount, duration and price.
 */
package app.billing5

import selbemex.EsimScreens

data class AvailableAddon(
    val id: String,
    val addonType: AddonType,
    val name: String,
    val amount: Double,
    val duration: Duration,
    val price: Long
) : EsimScreens()
