package planrules

import app.billing5.DefaultInstance
import app.billing5.PayGPlan
import app.billing5.Plan
import planstate.BlockedPlanAction
import planstate.ChangePlanAction
import planstate.NoPlanAction
import planstate.PlanAction

/**
 * The action of the pay-as-you-go dashboard's current-plan card (LambdaDispatch 27, which opens the
 * pay-as-you-go plan list): a pay-as-you-go plan, or none (DefaultInstance), can be changed there; any
 * other plan (a monthly one) can't; with no plan read yet nothing happens.
 */
fun planActionFor(plan: Plan?): PlanAction = when (plan) {
    null -> NoPlanAction
    is PayGPlan, is DefaultInstance -> ChangePlanAction
    else -> BlockedPlanAction
}
