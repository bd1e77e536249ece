/*
 * Route variant for a failed load, titled by its subscription ID.
 */
package app.payments.effects

data class ErrorState(val subscriptionId: String) : Route() {
	override
	fun getTitle() = subscriptionId

	override fun toString() = "Error(subscriptionId=$subscriptionId)"
}
