package app.settings2

import app.functions.OneArgFunction

class SubscriptionsGuard(
    private val state: SubscriptionsListState,
    private val onSelected: OneArgFunction<Subscription>,
    private val identifier: Identifier
) : OneArgFunction<Subscription> {
    enum class Identifier { SelectSubscription, Help }

    /**
     * Both cases read the state given at construction, which must be Loaded, and forward only
     * while nothing is selected.
     */
    override fun invoke(subscription: Subscription) {
        when (identifier) {
            Identifier.SelectSubscription -> if (!(state as Loaded).subscriptionSelected) {
                onSelected(subscription)
            }
            Identifier.Help -> if (!(state as Loaded).subscriptionSelected) {
                onSelected(subscription)
            }
        }
    }
}
