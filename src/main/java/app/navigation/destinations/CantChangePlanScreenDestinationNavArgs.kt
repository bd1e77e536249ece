/*
 * Carries the plan-change eligibility result and an optional date for the cannot-change-plan
 * screen.
 */
package app.navigation.destinations

import app.billing5.PlanChangeEligibility
import java.util.Date

data class CantChangePlanScreenDestinationNavArgs(
    val canChangePlan: PlanChangeEligibility,
    val canChangePlanDate: Date?
)
