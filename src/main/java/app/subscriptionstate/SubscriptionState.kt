package app.subscriptionstate

import app.billing5.Plan
import app.settings2.Subscription

/**
 * State of the pay-as-you-go subscription screen (SubscriptionFlowViewModel): the loaded
 * subscription and plan results, or the disconnected subscription. A state reports an error or an
 * empty result only where its subtype says so.
 */
abstract class SubscriptionState {
    abstract fun currentSubscription(): Subscription

    /** The plan that the state shows; only a loaded state (SubscriptionLoaded) carries one. */
    open fun planInfo(): Plan? = null

    open fun hasError(): Boolean = false

    open fun hasEmptyState(): Boolean = false
}
