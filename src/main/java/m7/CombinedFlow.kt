package m7

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * R8-merged flow over several source flows ([kind] picks the case), as app.ui3.MappedFlow is over one. Its known
 * use is SwitchedSuspendLambda 11 (kind 1: the PayG plan screen's discount flows); what it emits is shown nowhere,
 * so no case is written yet.
 */
class CombinedFlow(private val flows: Array<Flow<*>>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        throw IllegalStateException("CombinedFlow case $kind is not written")
    }
}
