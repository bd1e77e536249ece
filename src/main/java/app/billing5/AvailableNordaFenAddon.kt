/*
 * Holds an offered add-on with the same fields as AvailableAddon, plus a separate recurringId and
 * a countries string.
 */
package app.billing5

import selbemex.EsimScreens

data class AvailableNordaFenAddon(
        val id: String,
        val recurringId: String,
        val addonType: AddonType,
        val name: String,
        val amount: Double,
        val duration: Duration,
        val price: Long,
        val countries: String
) : EsimScreens()
