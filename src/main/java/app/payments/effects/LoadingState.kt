package app.payments.effects

/**
 * Set whenever the collected flow emits EmptyState.
 */
data class LoadingState(val subscriptionId: String) : Route() {
	override
	val title = subscriptionId

	override fun toString() = "Loading(subscriptionId=$subscriptionId)"
}
