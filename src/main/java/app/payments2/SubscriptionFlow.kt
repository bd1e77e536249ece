/*
 * Builds a cold Flow for one of two jobs chosen by kind. Kind 0 runs a subscription task against
 * the payments repository of a Repositories source, and any other kind runs a bill task against
 * the bill-capping repository of a BillingDependencies source. The task receives the flow
 * collector, so it emits the values itself.
 */
package app.payments2

import app.billing4.BillingDependencies
import app.coroutines.TextSuspendTask
import app.settings2.Subscription
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SubscriptionFlow(
    private val source: Any,
    private val timeMillis: Long,
    private val kind: Int
) {

    operator fun invoke(input: Any?): Flow<Any?> {
        return when (kind) {
            0 -> {
                val subscription = input as Subscription
                // The source must match the kind, or this cast throws ClassCastException.
                val paymentsRepo = (source as Repositories).paymentsRepo
                val task = TextSuspendTask(subscription, paymentsRepo, timeMillis)
                flow<Any?> { task.runSubscription(this) }
            }
            else -> {
                val subscriptionId = input as String
                val cappingRepo = (source as BillingDependencies).billCappingRepo
                val task = TextSuspendTask(cappingRepo, subscriptionId, timeMillis)
                flow<Any?> { task.runBill(this) }
            }
        }
    }
}
