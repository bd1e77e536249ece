package tasks

import kotlinx.coroutines.flow.FlowCollector

/**
 * R8 flow collector that captures two values; [kind] picks its body (ResumableTask builds kinds 18 and 29,
 * in cases that no project code starts). Their bodies are not in the first commit.
 */
class ResultCollector(private val kind: Int, @Suppress("unused") private val first: Any?, @Suppress("unused") private val second: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw UnsupportedOperationException("ResultCollector $kind: its body is not in the first commit")
    }
}
