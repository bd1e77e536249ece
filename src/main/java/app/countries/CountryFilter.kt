package app.countries

import app.upgrades.AddonCountry

/** Which countries a country list shows (app.plans.ui.ScreenLambda 8). */
fun interface CountryFilter {
    fun accepts(country: AddonCountry): Boolean
}
