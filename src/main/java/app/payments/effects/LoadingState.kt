/*
 * Route variant set for an empty result, titled by its subscription ID.
 */
package app.payments.effects

data class LoadingState(val subscriptionId: String) : Route() {
	override
	fun getTitle() = subscriptionId

	override fun toString() = "Loading(subscriptionId=$subscriptionId)"
}
