/*
 * Route variant a SubscriptionViewModel starts in, titled by its subscription ID.
 */
package app.payments.effects

data class StartingState(val subscriptionId: String) : Route() {
	override
	fun getTitle() = subscriptionId

	override fun toString() = "Starting(subscriptionId=$subscriptionId)"
}
