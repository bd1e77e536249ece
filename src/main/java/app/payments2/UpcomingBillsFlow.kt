/*
 * Acts as the body of a flow. It first emits EmptyState, then runs a BuyPlanTransactionTask
 * through the handler's repository and emits the call's result mapped by BillingFunction(0).
 */
package app.payments2

import app.network.AppCheckState
import app.network.EmptyState.INSTANCE as EmptyState
import app.settings2.Subscription
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class UpcomingBillsFlow(
    private val handler: PaymentsHandler,
    private val account: Subscription,
    private val label: String,
    private val detail: String,
    private val enabled: Boolean,
    private val visible: Boolean,
) : suspend (FlowCollector<AppCheckState<*>>) -> Unit {
    /** The R8 lambda's constructor (ResumableTask 1): the continuation argument is the lambda's own and is not kept. */
    constructor(handler: PaymentsHandler, account: Subscription, label: String, detail: String, enabled: Boolean, visible: Boolean,
                @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(handler, account, label, detail, enabled, visible)

    override suspend operator fun invoke(collector: FlowCollector<AppCheckState<*>>) {
        // EmptyState is emitted before the call, so collectors receive a value before the
        // transaction result arrives.
        collector.emit(EmptyState)
        val repository = handler.repository
        val task = BuyPlanTransactionTask(handler, account, label, detail, enabled, visible)
        val result = repository.executeCall(task)
        // BillingFunction(0) turns a TransactionResultDto into SuccessResult(Unit) when
        // paymentSuccess is true, and into FailureResult() otherwise.
        collector.emit(result.map(BillingFunction(0)))
    }
}
