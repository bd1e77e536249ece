package app.billing5

import app.core2.ExistingCard
import app.settings2.Subscription
import plans2.AvailablePlan

/**
 * balance is a Long, the same type as the plan prices in this package.
 */
data class SwitchPlanPaymentInfo(
    val balance: Long,
    val existingCard: ExistingCard,
    val subscription: Subscription,
    val newPlan: AvailablePlan,
    val currentPlan: Plan
)
