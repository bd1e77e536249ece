/*
 * State for a country whose add-on lookup returned no results.
 */
package nordafen

import app.upgrades.AddonCountry

data class EmptyResults(val addonCountry: AddonCountry) : NordaFenState()
