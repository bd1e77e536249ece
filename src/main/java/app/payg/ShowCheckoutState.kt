/*
 * Holds the checkout step of a plan payment: the subscription, the Checkout to complete, the
 * chosen card and save flag, and the plan change details. It meets CardWithMethod by handing out
 * the checkout as the payment method.
 */
package app.payg

import app.core2.ExistingCard
import app.payg.actions.PlanChangeType
import app.paymentselection.CardWithMethod
import app.paymentselection.SelectedState
import app.payments2.Checkout
import app.settings2.Subscription
import java.util.Date
import plans2.AvailablePlan

data class ShowCheckoutState(
    val subscription: Subscription,
    val checkout: Checkout,
    val selectedState: SelectedState,
    val existingCard: ExistingCard,
    val saveCard: Boolean,
    val autoRenewEnabled: Boolean,
    val balance: Long,
    val newPlan: AvailablePlan,
    val newPlanDate: Date?,
    val planChangeType: PlanChangeType
) : UiStateBase(), CardWithMethod {
    /**
     * Returns the stored Checkout reference, so callers get the same object passed in.
     */
    override fun getPaymentMethod(): Checkout = checkout

    /**
     * Also prints the autoRenewEnabled flag.
     */
    override fun toString(): String =
        "ShowCheckout(subscription=$subscription, checkout=$checkout, selectedState=$selectedState, " +
            "existingCard=$existingCard, saveCard=$saveCard, autoRenewEnabled=$autoRenewEnabled, " +
            "balance=$balance, newPlan=$newPlan, newPlanDate=$newPlanDate, planChangeType=$planChangeType)"
}
