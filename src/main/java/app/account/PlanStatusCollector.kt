package app.account

import app.network.EmptyState
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The flow block of the leave-ID request (SubscriptionFlowsLambda case 4 and else): pending first, then the answer of
 * [RentalFetchTask] of the same kind (0 the pay-monthly request, any other the PAYG one).
 */
class PlanStatusCollector(
    private val leaveServices: LeaveServices,
    private val subscriptionId: String,
    private val kind: Int,
) : suspend (FlowCollector<Any?>) -> Unit {

    /** The form the callers use: the completion slot of the compiled lambda is always null and is dropped. */
    constructor(leaveServices: LeaveServices, subscriptionId: String, completion: Continuation<*>?, kind: Int) : this(leaveServices, subscriptionId, kind)

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(EmptyState.INSTANCE)
        collector.emit(leaveServices.rentalRepository.executeCall(RentalFetchTask(leaveServices, subscriptionId, kind)))
    }
}
