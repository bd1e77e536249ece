/*
 * Subscription-click handler that passes the clicked subscription to onSelected only while the
 * Loaded state has no subscription selected.
 */
package app.settings2

class SubscriptionsGuard(
    private val state: ActionState,
    private val onSelected: (Subscription) -> Unit,
    private val identifier: Identifier
) : (Subscription) -> Unit {
    enum class Identifier { SelectSubscription, Help }

    override fun invoke(subscription: Subscription) {
        when (identifier) {
            // Both identifiers act the same way, and state must be a settings2 Loaded, or the cast
            // throws.
            Identifier.SelectSubscription -> if (!(state as Loaded).subscriptionSelected) {
                onSelected(subscription)
            }
            Identifier.Help -> if (!(state as Loaded).subscriptionSelected) {
                onSelected(subscription)
            }
        }
    }
}
