/*
 * State carrying a country and a single available add-on.
 */
package nordafen

import app.billing5.AvailableNordaFenAddon
import app.upgrades.AddonCountry

data class SingleResult(val addonCountry: AddonCountry,
                        val addon: AvailableNordaFenAddon) : NordaFenState()
