package app.subscription

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

/**
 * R8-merged flatMap step (k1_2.O) of SuspendActions cases 0 ([kind] 24, on a ConnectionService) and 11
 * ([kind] 4, on the saving screen's repository). Its bodies are shown nowhere, so no case is written
 * yet. The continuation argument is the R8 lambda's own and is not kept.
 */
class FlowStartStep(
    private val captured: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Flow<Any?> {
    override suspend fun invoke(value: Any?): Flow<Any?> =
        throw IllegalStateException("FlowStartStep case $kind is not written")
}
