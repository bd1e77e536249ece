/*
 * Subscriptions state once a subscription and its card have loaded, together with the progress of
 * a card delete.
 */
package app.cardui

import app.core2.ExistingCard
import app.injection.SaveState

data class LoadedSubscription(
    val subscriptionId: String,
    val card: ExistingCard,
    override val deleteSaveState: SaveState
): SubscriptionsState() {

    override fun toString(): String =
        "Loaded(subscriptionId=$subscriptionId, card=$card, deleteSaveState=$deleteSaveState)"

    companion object {
        /**
         * Copies the id and card with a new delete state. Callers must import it from the
         * companion to use it.
         */
        fun LoadedSubscription.withDeleteSaveState(deleteSaveState: SaveState): LoadedSubscription = LoadedSubscription(
            subscriptionId = subscriptionId,
            card = card,
            deleteSaveState = deleteSaveState
        )
    }
}
