package g5

import kotlin.coroutines.Continuation

/**
 * R8-merged combine step ([kind] picks the case; [arity] is R8's, two values and the continuation). Its known
 * use is SwitchedSuspendLambda 1 (SubscriptionFlowViewModel: the subscription with its plan); what it makes of
 * the two is shown nowhere, so no case is written yet.
 */
class CombineLambda(val arity: Int, val kind: Int, completion: Continuation<Any?>?) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(p1: Any?, p2: Any?): Any? =
        throw IllegalStateException("CombineLambda case $kind is not written")
}
