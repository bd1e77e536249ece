package tasks

import app.network.ErrorResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * R8 suspend lambda that captures one value; [kind] picks its body (ResumableTask builds kinds 3, 9, 15 and
 * 21). Kinds 3, 9 and 15 are the catch steps of a load (k1_2.i0): the failure goes on as an error result, as
 * PlanRepository.observePlanById's catch does (a guess: the bodies are not in the first commit). Kind 21's
 * body (the session SDK's main-thread step after a DOM retrieval) is not in the first commit.
 */
class SuspendBlock(
    @Suppress("unused") private val receiver: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) = when (kind) {
        3, 9, 15 -> collector.emit(ErrorResult(error as? Exception ?: Exception(error)))
        else -> throw UnsupportedOperationException("SuspendBlock $kind: its body is not in the first commit")
    }
}
