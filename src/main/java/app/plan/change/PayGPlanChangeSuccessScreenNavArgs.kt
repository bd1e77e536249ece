/*
 * Bundles a plan change's type, new plan, auto-renew flag, request source and a nullable new plan
 * date.
 */
package app.plan.change

import app.payg.actions.PaygAction
import plans.NavRoute
import plans2.AvailablePlan
import java.util.Date

internal data class PayGPlanChangeSuccessScreenNavArgs(
    val planChangeType: PaygAction,
    val newPlan: AvailablePlan,
    val autoRenew: Boolean,
    val newPlanDate: Date?,
    val requestSource: NavRoute
)
