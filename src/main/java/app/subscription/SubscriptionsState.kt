package app.subscription

import app.settings2.Subscription

/**
 * What SubscriptionViewModel holds for the subscriptions screen: nothing yet, loading, the
 * loaded subscriptions, or the error that stopped the load (ScreenLambda2 draws each).
 */
sealed class SubscriptionsState {
    object None : SubscriptionsState()
    object Loading : SubscriptionsState()
    data class Loaded(val subscriptions: List<Subscription>) : SubscriptionsState()
    data class Error(val e: Throwable) : SubscriptionsState()
}
