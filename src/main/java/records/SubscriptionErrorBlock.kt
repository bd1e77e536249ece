package records

import app.network.ErrorResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** The catch step (k1_2.i0) of the plan's new-card transaction (ResumableTask 1): the failure goes on as an error result (a guess, as PlanRepository's catch). */
class SubscriptionErrorBlock(
    @Suppress("unused") private val repository: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) =
        collector.emit(ErrorResult(error as? Exception ?: Exception(error)))
}
