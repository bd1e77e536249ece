/*
 * Holds the checkout state once its data has loaded: the subscription, the card selection, the
 * existing card, the payment progress and the save-card flag. It exposes these through the
 * CardInfo getters.
 */
package addons

import app.core2.ExistingCard
import app.injection.SaveState
import app.paymentselection.CardInfo
import app.paymentselection.SelectedState
import app.settings2.Address2
import app.settings2.Subscription

data class Loaded(
    val subscription: Subscription,
    val selectedState: SelectedState,
    val existingCard: ExistingCard,
    val paymentStateProgress: SaveState,
    val saveCard: Boolean
) : CheckoutState(), CardInfo {
    override fun getCardType(): SelectedState = selectedState
    override fun getIssuer(): ExistingCard = existingCard
    override fun getStatus(): SaveState = paymentStateProgress
    /**
     * Both isValid and getTimestamp return constants and ignore every field.
     */
    override fun isValid(): Boolean = false
    val stateProgress: SaveState
        get() = paymentStateProgress
    /**
     * saveState, stateProgress and getStatus all return the same paymentStateProgress.
     */
    override val saveState: SaveState
        get() = paymentStateProgress
    override fun getAddress(): Address2? = subscription.address
    override fun getTimestamp(): Long = 0L
}
