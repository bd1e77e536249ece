/*
 * Data class grouping a balance, an existing card, a subscription and a plan.
 */
package app.billing5

import app.core2.ExistingCard
import app.settings2.Subscription

data class EnableAutoRenewPlanPaymentInfo(
  val balance: Long,
  val existingCard: ExistingCard,
  val subscription: Subscription,
  val currentPlan: Plan
)
