/*
 * Loaded change-plan state carrying the plan, its price increases, optional start and fixed-price
 * dates, and display flags.
 */
package changeplan

import app.upgrades.UpgradePriceIncreases
import java.util.Date
import plans2.AvailablePlan

data class ChangePlanLoaded(
    val plan: AvailablePlan,
    val currentPlanStartDate: Date?,
    val priceIncreases: UpgradePriceIncreases,
    val ongoing: Boolean,
    val showCpi: Boolean,
    val fixedPriceDates: List<Date>?,
) : ChangePlanUiState()
