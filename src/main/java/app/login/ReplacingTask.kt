package app.login

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import y0.JobSlot
import kotlin.coroutines.Continuation

/** The job that StateCollector 24 launches in place of [previous]: it cancels the previous job and waits for it to end. */
class ReplacingTask(
    private val previous: Job?,
    private val slot: JobSlot,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        previous?.cancelAndJoin()
    }
}
