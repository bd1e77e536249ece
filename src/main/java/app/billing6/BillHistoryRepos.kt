/*
 * Pairs the previous-bills source with subscriptions for bill history.
 */
package app.billing6

import account.api.SubscriptionsRepository

class BillHistoryRepos(
    val previousBillsRepo: ExpiringConfigTask,
    val subscriptionRepo: SubscriptionsRepository
)
