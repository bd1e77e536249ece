package app.coroutines

import account.api.SubscriptionType
import app.account.LeaveServices
import app.account.RentalFetchTask
import app.network.EmptyState
import app.settings2.Subscription
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * A merged suspend block; caseIndex picks the body. Written so far: case 1, the flow block of SubscriptionFlowsLambda
 * case 5: pending first, then the leave-ID request of the subscription's own kind (the PAYG request for a pay-as-you-go
 * line, the pay-monthly one otherwise).
 */
class SnapshotCoroutine(
    private val receiver: Any?,
    private val argument: Any?,
    private val caseIndex: Int,
) : suspend (FlowCollector<Any?>) -> Unit {

    /** The form the callers use: the completion slot of the compiled lambda is always null and is dropped. */
    constructor(receiver: Any?, argument: Any?, completion: Continuation<*>?, caseIndex: Int) : this(receiver, argument, caseIndex)

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        when (caseIndex) {
            1 -> {
                val leaveServices = receiver as LeaveServices
                val subscription = argument as Subscription
                val kind = if (subscription.subscriptionType == SubscriptionType.AsYouGo) 1 else 0
                collector.emit(EmptyState.INSTANCE)
                collector.emit(leaveServices.rentalRepository.executeCall(RentalFetchTask(leaveServices, subscription.id, kind)))
            }
        }
    }
}
