/*
 * Plan-change state that carries the ChangePlan once it is available.
 */
package planchange

import app.strings.ChangePlan

data class Loaded(
    val changePlan: ChangePlan,
) : PlanChangeState()
