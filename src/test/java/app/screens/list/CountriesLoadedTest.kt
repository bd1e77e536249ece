package app.screens.list

import androidx.compose.ui.text.input.TextFieldValue
import app.upgrades.AddonCountry
import org.junit.Assert.assertEquals
import org.junit.Test

class CountriesLoadedTest {
    private val france = AddonCountry("FR", "France")
    private val finland = AddonCountry("FI", "Finland")
    private val spain = AddonCountry("ES", "Spain")

    @Test
    fun searchMatchesEveryCountryByPrefixAndBlankSearchDropsTheFrequentOnes() {
        val frequent = listOf(france)
        val all = listOf(france, finland, spain)

        // a search prefix-matches all countries, frequent ones included, ignoring case
        assertEquals(listOf(france, finland), Loaded(frequent, all, TextFieldValue("f")).filteredCountries())
        assertEquals(emptyList<AddonCountry>(), Loaded(frequent, all, TextFieldValue("rance")).filteredCountries())

        // without a search the frequently called countries are left out of the full list
        assertEquals(listOf(finland, spain), Loaded(frequent, all, TextFieldValue("  ")).filteredCountries())
    }
}
