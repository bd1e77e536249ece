/*
 * Holds the success view model's state: the same five fields as its navigation arguments, with
 * newPlanDate nullable.
 */
package app.plan.change

import app.payg.actions.PaygAction
import plans.NavRoute
import plans2.AvailablePlan
import java.util.Date

internal data class PaymentState(
    val planChangeType: PaygAction,
    val newPlan: AvailablePlan,
    val autoRenew: Boolean,
    val newPlanDate: Date?,
    val requestSource: NavRoute
)
