/*
 * Pairs the frequently called countries with the complete list of countries.
 */
package app.addons3

import app.upgrades.AddonCountry

data class AllCallAboardCountries(
    val frequentlyCalled: List<AddonCountry>,
    val allCountries: List<AddonCountry>
)
