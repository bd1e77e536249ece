/*
 * Groups five repository dependencies into one holder, so that callers such as SubscriptionFlow
 * can take paymentsRepo from a single object.
 */
package app.payments2

import account.api.SubscriptionsRepository
import app.billing.ConfigRequest
import app.session.timeout.TimedSessionTaskAlt
import app.session2.SessionCapMonitor

class Repositories(
    val paymentsRepo: PaymentsHandler,
    val subscriptionRepo: SubscriptionsRepository,
    val upcomingBillsRepo: TimedSessionTaskAlt,
    val balanceStatusRepo: ConfigRequest,
    val paymentsHistoryRepo: SessionCapMonitor
)
