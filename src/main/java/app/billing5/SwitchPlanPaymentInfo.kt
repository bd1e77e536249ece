/*
 * Gathers the balance, existing card, subscription and current and new plans for paying for a
 * switch; @JvmField exposes them to Java as plain fields.
 */
package app.billing5

import app.core2.ExistingCard
import app.settings2.Subscription
import plans2.AvailablePlan

data class SwitchPlanPaymentInfo(
    @JvmField val balance: Long,
    @JvmField val existingCard: ExistingCard,
    @JvmField val subscription: Subscription,
    @JvmField val newPlan: AvailablePlan,
    @JvmField val currentPlan: Plan
)
