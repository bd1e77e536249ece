package app.strings

import addons.AddonContentBuilder

/**
 * The Call Abroad see-all-countries strings (AddonsStrings.nordaFenSeeAllCountriesStrings; `DispatchLambda` 5 hands them to
 * the list's header). PlanScreenText builds them with AddonContentBuilder kind 29, the no-add-ons-for-this-country text,
 * which takes the country name. No file reads the field yet.
 */
data class NordaFenSeeAllCountriesStrings(
    val noAddonsDescription: AddonContentBuilder
)
