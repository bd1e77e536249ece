package planchange

import app.plans.api.ChangePlan

/**
 * Does not override loadingState, so the base class value applies.
 */
data class Loaded(
    val changePlan: ChangePlan,
) : PlanChangeState()
