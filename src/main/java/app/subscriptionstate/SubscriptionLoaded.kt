/*
 * A subscription state built from two app-check results, one for the subscription and one for the
 * plan. It answers the plan-info, error, empty-state and current-subscription queries from those
 * two results.
 */
package app.subscriptionstate

import app.billing5.Plan as ViewUtils
import app.network.AppCheckState
import app.network.EmptyState
import app.billing5.Plan
import app.consent6.ConsentJsonHelpers
import app.defaults.ViewDefaults
import app.settings2.Subscription

internal data class SubscriptionLoaded(
    val subscription: AppCheckState<*>,
    val plan: AppCheckState<*>
) : SubscriptionState() {

    override fun planInfo(): ViewUtils {
        val value = plan.getValue()
        // When the plan result has no value, the fallback default is returned instead of a
        // converted plan.
        return if (value != null) {
            ConsentJsonHelpers.toVisibility(value as Plan)
        } else {
            ViewDefaults.FALLBACK
        }
    }

    override fun hasError(): Boolean {
        return subscription.isError || plan.isError
    }

    override fun hasEmptyState(): Boolean {
        return subscription is EmptyState || plan is EmptyState
    }

    /**
     * Throws if the subscription value is null or is not a Subscription, so callers must make sure
     * the subscription result holds a value first.
     */
    override fun currentSubscription(): Subscription {
        return subscription.getValue() as Subscription
    }

    override fun toString(): String {
        return "Loaded(subscription=$subscription, plan=$plan)"
    }
}
