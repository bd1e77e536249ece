/*
 * Groups the bill-capping and subscriptions repositories into one holder.
 */
package app.billing4

import account.api.SubscriptionsRepository

class BillingDependencies(val billCappingRepo: BillCapMonitor,
                          val subscriptionsRepo: SubscriptionsRepository
)
