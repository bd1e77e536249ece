/*
 * Groups the subscription and payg usage repositories in one value.
 */
package app.plans.usage

import account.api.SubscriptionsRepository

class PayGRepositories(
    val subscriptionRepo: SubscriptionsRepository,
    val payGUsageRepo: PayGUsageRepo
)
