package app.ui3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * R8-merged flow of one source flow and one bound value ([kind] picks the case), as
 * kotlinx.coroutines.debug.internal.b_2 is for mappers. Its known uses are StateCollector 21 (3: the
 * plans flow with an id) and 22 (4: the add-ons flow against an id list); what they emit is not shown
 * by the code, so no case is written yet.
 */
class MappedFlow(private val flow: Flow<*>, private val bound: Any?, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        throw IllegalStateException("MappedFlow case $kind is not written")
    }
}
