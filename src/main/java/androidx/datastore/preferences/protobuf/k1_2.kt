package androidx.datastore.preferences.protobuf

import app.flows.flatMapLatestResult
import kotlin.Any
import app.network.AppCheckState
import app.network.SuccessResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Project code that the first commit imports under this library package: the result-flow helpers that the
 * decompiled callers reach as `k1_2.O`, `k1_2.h0`, `k1_2.I`, `k1_2.S` and `k1_2.R` (README "`k1_2` ... what each member is").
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

    /**
     * The step after a load (ResumableTask's loads), by its shape: an R8 suspend lambda of one value (a purchase's
     * cache clearing, CacheClearLambda or PurchaseSuspendLambda) runs on each success's value before the success
     * passes on; one of the collector and a failure catches the failure of [flow].
     */
    @JvmStatic
    fun i0(flow: Flow<*>, handler: Any): Flow<Any?> = when (handler) {
        is Function3<*, *, *, *> -> (flow as Flow<Any?>).catch { (handler as suspend (FlowCollector<Any?>, Throwable) -> Unit)(this, it) }
        else -> (flow as Flow<Any?>).onEach { if (it is SuccessResult<*>) (handler as suspend (Any?) -> Unit)(it.data) }
    }

    /** flowOf: the one value. */
    @JvmStatic
    fun I(value: Any?): Flow<Any?> = flowOf(value)

    /**
     * Two results into one: when both are successes, [combine] makes the new state of their values; otherwise
     * the first that is not a success is passed on (SubscriptionPlanFlow's planStates and the price-increase notice combine through these too).
     */
    @JvmStatic
    fun S(first: AppCheckState<*>, second: AppCheckState<*>, combine: (Any?, Any?) -> Any?): Any? = when {
        first !is SuccessResult<*> -> first
        second !is SuccessResult<*> -> second
        else -> combine(first.data, second.data)
    }

    /** Three results into one, as [S] does for two. */
    @JvmStatic
    fun R(first: AppCheckState<*>, second: AppCheckState<*>, third: AppCheckState<*>, combine: (Any?, Any?, Any?) -> Any?): Any? = when {
        first !is SuccessResult<*> -> first
        second !is SuccessResult<*> -> second
        third !is SuccessResult<*> -> third
        else -> combine(first.data, second.data, third.data)
    }

    /** Four results into one, as [S] does for two (SaveFlowLambda's combine of the plans screen's four reads). */
    @JvmStatic
    fun Q(first: AppCheckState<*>, second: AppCheckState<*>, third: AppCheckState<*>, fourth: AppCheckState<*>,
          combine: (Any?, Any?, Any?, Any?) -> Any?): Any? =
        listOf(first, second, third, fourth).firstOrNull { it !is SuccessResult<*> }
            ?: combine(first.value, second.value, third.value, fourth.value)
}
