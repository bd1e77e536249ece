package gu

import app.payg.actions.PlanLoader
import kotlin.coroutines.Continuation

/**
 * R8-merged combine step of two grouped results ([kind] picks the case). Its known use is SwitchedSuspendLambda 11
 * (the PayG plan screen: plan, price increases and upgrade state as a Triple, discounts and deep-link result as
 * a Pair, handed to [loader]); its body is shown nowhere, so no case is written yet.
 */
class NestedCombiner(val loader: PlanLoader, completion: Continuation<Any?>?, val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(p1: Any?, p2: Any?): Any? =
        throw IllegalStateException("NestedCombiner case $kind is not written")
}
