/*
 * Loaded state: the country and its list of available add-ons.
 */
package nordafen

import app.billing5.AvailableNordaFenAddon
import app.upgrades.AddonCountry

data class NordaFenLoaded(
    val addonCountry: AddonCountry,
    val availableAddons: List<AvailableNordaFenAddon>,
) : NordaFenState()
