/*
 * Groups the billing repositories so that one object can be handed to SubscriptionActionLambda.
 */
package app.session.timeout

import app.flow3.StatusMessageRepository
import account.api.SubscriptionsRepository

class BillingDependencies(
    val subscriptionRepo: SubscriptionsRepository,
    val billsRepo: TimedSessionTaskAlt,
    val proRataRepo: TimedSessionTask,
    val remoteConfigRepo: StatusMessageRepository
)
