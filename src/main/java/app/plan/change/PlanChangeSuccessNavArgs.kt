package app.plan.change

import app.payg.actions.PaygAction as PlanChangeType
import plans.NavRoute
import plans2.AvailablePlan
import java.util.Date

/**
 * Arguments of the pay-as-you-go plan change success screen, read by PayGPlanChangeSuccessScreenDestination.
 * newPlanDate is the only optional one.
 */
data class PlanChangeSuccessNavArgs(
    val planChangeType: PlanChangeType,
    val newPlan: AvailablePlan,
    val autoRenew: Boolean,
    val newPlanDate: Date?,
    val requestSource: NavRoute
)
