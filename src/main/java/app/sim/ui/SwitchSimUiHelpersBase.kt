package app.sim.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Base of states built with a kind number, such as the account screen's ConstantDefaults (kind 0).
 */
open class SwitchSimUiHelpers(@JvmField val kind: Int) {
    companion object {
        /** A country's row in the roaming add-on's country list: [CountryRow] (the name over a divider). */
        @JvmStatic
        @Composable
        fun CountryText(countryName: String, modifier: Modifier) = CountryRow(countryName, modifier)

        /** A country's name as a list header: [CountryRow]. */
        @JvmStatic
        @Composable
        fun CountryNameHeader(countryName: String, modifier: Modifier) = CountryRow(countryName, modifier)
    }
}
