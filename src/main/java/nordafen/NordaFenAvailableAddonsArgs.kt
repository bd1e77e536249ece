/*
 * Navigation arguments for the available add-ons screen: the selected country.
 */
package nordafen

import app.upgrades.AddonCountry

data class NordaFenAvailableAddonsArgs(val addonCountry: AddonCountry)
