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
    override val cardType: SelectedState
        get() = selectedState
    override val issuer: ExistingCard
        get() = existingCard
    /**
     * status and stateProgress both return paymentStateProgress, so they never differ.
     */
    override val status: SaveState
        get() = paymentStateProgress
    /**
     * Always false for Loaded, whatever the card or selection.
     */
    override val isValid: Boolean
        get() = false
    override val stateProgress: SaveState
        get() = paymentStateProgress
    override val address: Address2
        get() = subscription.address
    /**
     * Always 0 for this state.
     */
    override val timestamp: Long
        get() = 0L
}
