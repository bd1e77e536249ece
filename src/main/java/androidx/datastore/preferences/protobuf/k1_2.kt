package androidx.datastore.preferences.protobuf

import app.flows.flatMapLatestResult
import kotlin.Any
import app.network.AppCheckState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Project code that the first commit imports under this library package: the result-flow helpers that the
 * decompiled callers reach as `k1_2.O`, `k1_2.h0` and `k1_2.I` (README "`k1_2` ... what each member is").
 * Their steps are R8 lambda classes (a SuspendLambda that is a Function2, or a plain Function1), so they are
 * taken as written and called as the function type they are.
 */
@Suppress("UNCHECKED_CAST")
object k1_2 {

    /**
     * flatMapLatest over results: each success is replaced by the flow that [step] makes of its value, a newer
     * one cancelling the flow before; empty, failure and error states pass on as they are.
     */
    @JvmStatic
    fun O(flow: Flow<*>, step: Any): Flow<Any?> =
        (flow as Flow<AppCheckState<*>>).flatMapLatestResult(step as suspend (Any?) -> Flow<Any?>)

    /** map over results: each success value goes through [mapper], which gives the new state; other states are kept. */
    @JvmStatic
    fun h0(flow: Flow<*>, mapper: (Any?) -> Any?): Flow<Any?> =
        flow.map { (it as AppCheckState<*>).map(mapper) }

    /** flowOf: the one value. */
    @JvmStatic
    fun I(value: Any?): Flow<Any?> = flowOf(value)
}
