package g5

import app.network.AppCheckState
import app.network.SuccessResult
import app.subscriptionstate.SubscriptionLoaded
import kotlin.coroutines.Continuation

/**
 * R8-merged combine step ([kind] picks the case; [arity] is R8's, two values and the continuation). Its known
 * use is SwitchedSuspendLambda 1 (kind 1, SubscriptionFlowViewModel): the subscription's result and its plan's
 * make the loaded state of the PAYG plan screen.
 */
class CombineLambda(val arity: Int, val kind: Int, completion: Continuation<Any?>?) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(p1: Any?, p2: Any?): Any? {
        check(kind == 1) { "CombineLambda case $kind is not written" }
        return SuccessResult(SubscriptionLoaded(p1 as AppCheckState<*>, p2 as AppCheckState<*>))
    }
}
