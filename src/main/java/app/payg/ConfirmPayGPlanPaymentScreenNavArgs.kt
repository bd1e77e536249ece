/*
 * Carries the chosen plan, auto-renew flag, change type and source route between screens.
 */
package app.payg

import app.payg.actions.PlanChangeType
import plans.NavRoute

data class ConfirmPayGPlanPaymentScreenNavArgs(
    val planId: String,
    val autoRenewEnabled: Boolean,
    val planChangeType: PlanChangeType,
    val requestSource: NavRoute
)
