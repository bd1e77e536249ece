/*
 * Route variant carrying a loaded subscription, its ElneTraConfig and its delete status, titled by
 * the subscription ID.
 */
package app.payments.effects

import app.consent5.ElneTraConfig
import app.injection.SaveState
import app.settings2.Subscription

data class LoadedState(val subscription: Subscription, val elneTraConfig: ElneTraConfig, val isLastSubscription: Boolean, val subscriptionId: String, val deletedState: SaveState) : Route() {
	override
	/**
	 * Enabled only while the deletedState save is still in progress.
	 */
	fun isEnabled() = deletedState == SaveState.SaveInProgress

	override
	/**
	 * Visible only once the deletedState save has succeeded.
	 */
	fun isVisible() = deletedState == SaveState.SaveSuccess

	override
	fun getTitle() = subscriptionId

	override fun toString() =
		"Loaded(subscription=$subscription, elneTraConfig=$elneTraConfig, isLastSubscription=$isLastSubscription, subscriptionId=$subscriptionId, deletedState=$deletedState)"
}
