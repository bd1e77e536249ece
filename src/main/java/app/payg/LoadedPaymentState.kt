/*
 * Holds the payment screen's loaded data (subscription, balance, card, target plan and the user's
 * choices) and exposes it through the CardInfo getters. paymentStateProgress tracks save progress
 * and is returned by both getStatus and getSavingState.
 */
package app.payg

import app.core2.ExistingCard
import app.injection.SaveState
import app.payg.actions.PlanChangeType
import app.paymentselection.CardInfo
import app.paymentselection.SelectedState
import app.settings2.Address2
import app.settings2.Subscription
import java.util.Date
import plans2.AvailablePlan

data class LoadedPaymentState internal constructor(
    val subscription: Subscription,
    val balance: Long,
    val existingCard: ExistingCard,
    val newPlan: AvailablePlan,
    val autoRenewEnabled: Boolean,
    val newPlanDate: Date?,
    val planChangeType: PlanChangeType,
    val selectedState: SelectedState,
    val paymentStateProgress: SaveState,
    val saveCard: Boolean
) : UiStateBase(), CardInfo {
  /**
   * The primary constructor is internal, so this is the public way in; it always starts
   * paymentStateProgress at SaveState.NotSaving, so a new state never shows a save underway.
   */
  constructor(
      subscription: Subscription,
      balance: Long,
      existingCard: ExistingCard,
      newPlan: AvailablePlan,
      autoRenewEnabled: Boolean,
      newPlanDate: Date?,
      planChangeType: PlanChangeType,
      selectedState: SelectedState,
      saveCard: Boolean
  ) : this(
      subscription, balance, existingCard, newPlan, autoRenewEnabled, newPlanDate,
      planChangeType, selectedState, SaveState.NotSaving, saveCard
  )

  override fun getTimestamp(): Long = balance
  override fun getCardType(): SelectedState = selectedState
  override fun getIssuer(): ExistingCard = existingCard
  override fun getStatus(): SaveState = paymentStateProgress
  override fun getAddress(): Address2? = subscription.address

  /**
   * The comparison is inclusive: balance 500 against price 500 with auto-renew off gives true,
   * balance 499 gives false, and auto-renew on always gives false.
   */
  override fun isValid(): Boolean {
    // The balance covers the new plan and auto-renew is off
    return balance >= newPlan.price && !autoRenewEnabled
  }

  override fun getSavingState(): SaveState {
    return paymentStateProgress
  }

  /**
   * Prints all ten fields under the label Loaded rather than the class name.
   */
  override fun toString(): String =
      "Loaded(subscription=$subscription, balance=$balance, existingCard=$existingCard, newPlan=$newPlan, " +
          "autoRenewEnabled=$autoRenewEnabled, newPlanDate=$newPlanDate, planChangeType=$planChangeType, " +
          "selectedState=$selectedState, paymentStateProgress=$paymentStateProgress, saveCard=$saveCard)"
}
