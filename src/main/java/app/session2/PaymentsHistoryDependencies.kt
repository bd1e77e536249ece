/*
 * Groups the payments-history and subscription repositories into one holder.
 */
package app.session2

import account.api.SubscriptionsRepository

class PaymentsHistoryDependencies(val paymentsHistoryRepo: SessionCapMonitor,
                                  val subscriptionRepo: SubscriptionsRepository
)
