/*
 * Pairs one plan with its CPI-disclaimer flag and optional fixed-price dates.
 */
package plans2

import java.util.Date

data class SingleAvailablePlan(
    val plan: AvailablePlan,
    val showCpiDisclaimer: Boolean,
    val fixedPriceDates: List<Pair<String, Date>>?
)
