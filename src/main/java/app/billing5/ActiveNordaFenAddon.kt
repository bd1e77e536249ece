/*
 * Holds an active add-on with its duration, price and a countries string, with no remaining amount
 * or dates.
 */
package app.billing5

import selbemex.EsimScreens

data class ActiveNordaFenAddon(
    val id: String,
    val addonType: AddonType,
    val name: String,
    val amount: Double,
    val duration: Duration,
    val price: Long,
    val countries: String
) : EsimScreens()
