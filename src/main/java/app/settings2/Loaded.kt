/*
 * Subscriptions list state; it counts as active once a subscription is selected.
 */
package app.settings2

data class Loaded(
    val subscriptions: List<Subscription>,
    val currentSubscription: Subscription?,
    val subscriptionSelected: Boolean
) : ActionState() {
    override fun isActive() = subscriptionSelected
}
