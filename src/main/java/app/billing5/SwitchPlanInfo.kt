/*
 * Groups a subscription id with its current plan and the available plan to switch to.
 */
package app.billing5

import plans2.AvailablePlan

data class SwitchPlanInfo(
    val subscriptionId: String,
    val currentPlan: Plan,
    val availablePlan: AvailablePlan
)
