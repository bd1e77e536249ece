package app.subscriptionstate

import app.settings2.Subscription

/** The first state of SubscriptionFlowViewModel, before the subscription and plan have loaded. */
internal object SubscriptionLoading : SubscriptionState() {
    /** Nothing is loaded yet, so there is no subscription to hand out. */
    override fun currentSubscription(): Subscription =
        throw IllegalStateException("The subscription is still loading")

    override fun toString(): String = "Loading"
}
