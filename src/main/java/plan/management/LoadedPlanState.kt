/*
 * Carries everything the plan-confirmation screen shows once loaded, such as the chosen and old
 * plans, dates, price rises and flags. It also holds the save state that
 * PlanSelectionViewModel.updatePlan replaces through copy.
 */
package plan.management

import app.billing5.PayMPlan
import app.injection.SaveState
import app.upgrades.UpgradePriceIncreases
import java.util.Date
import plans2.AvailablePlan

data class LoadedPlanState(
    val plan: AvailablePlan,
    val oldPlan: PayMPlan?,
    val currentPlanStartDate: Date?,
    val priceIncreases: UpgradePriceIncreases,
    val nextBillDate: Date,
    val termsAndConditionsAccepted: Boolean,
    val showCpiDisclaimer: Boolean,
    val fixedPriceDates: List<Any>?,
    override val saveState: SaveState,
) : InfoState()
