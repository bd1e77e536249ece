/*
 * Groups a subscriptions repository and a TimedRequest as one immutable pair.
 */
package app.request

import account.api.SubscriptionsRepository

class SubscriptionDependencies(
    val subscriptionsRepo: SubscriptionsRepository,
    val marketingPreferencesRepo: TimedRequest,
)
