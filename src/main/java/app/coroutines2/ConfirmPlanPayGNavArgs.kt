/*
 * Carries the plan id, request source and plan change type for the confirm-plan screen; toString
 * labels them with the screen's name.
 */
package app.coroutines2

import app.payg.actions.PlanChangeType
import plans.NavRoute

data class ConfirmPlanPayGNavArgs(
    val planId: String,
    val requestSource: NavRoute,
    val planChangeType: PlanChangeType
) {
    override fun toString(): String {
        return "ConfirmPlanPayGScreenNavArgs(planId=$planId, requestSource=$requestSource, planChangeType=$planChangeType)"
    }
}
