/*
 * Checkout state that carries the loaded subscription, card selection, existing card and save-card
 * flag together with a checkout.
 */
package addons

import app.core2.ExistingCard
import app.payments2.Checkout
import app.paymentselection.CardWithMethod
import app.paymentselection.SelectedState
import app.settings2.Subscription

internal data class ShowCheckout(
    val subscription: Subscription,
    val checkout: Checkout,
    val selectedState: SelectedState,
    val existingCard: ExistingCard,
    val saveCard: Boolean
) : CheckoutState(), CardWithMethod {
    /**
     * Serves the held checkout as this state's payment method.
     */
    override fun getPaymentMethod() = checkout
}
