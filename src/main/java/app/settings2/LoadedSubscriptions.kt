package app.settings2

/**
 * Subscriptions list once loaded: every subscription, the current one, and whether the user picked it.
 */
data class LoadedSubscriptions(
    val subscriptions: List<Subscription>,
    val current: Subscription?,
    @JvmField val subscriptionSelected: Boolean
) : ActionState() {
    override fun isActive() = subscriptionSelected
}
