package gu

import app.network.AppCheckState
import app.network.SuccessResult
import app.payg.actions.PlanLoader
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * R8-merged combine step of two grouped results ([kind] picks the case). Its known use is SwitchedSuspendLambda 11
 * (kind 1, the plan screen: plan, price increases and upgrade state as a Triple, discounts and deep-link result as
 * a Pair), which hands the five to [loader] in that order; discounts that come as a plain value (no discounts) are
 * a loaded result.
 */
class NestedCombiner(val loader: PlanLoader, completion: Continuation<Any?>?, val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(p1: Any?, p2: Any?): Any? {
        check(kind == 1) { "NestedCombiner case $kind is not written" }
        val (plan, increases, upgrade) = p1 as Triple<*, *, *>
        val (discounts, extras) = p2 as Pair<*, *>
        val discountsState = discounts as? AppCheckState<*> ?: SuccessResult(discounts)
        return suspendCoroutineUninterceptedOrReturn { completion ->
            loader.invoke(plan, increases, upgrade, discountsState, extras, completion)
        }
    }
}
