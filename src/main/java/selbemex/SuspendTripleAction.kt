/*
 * Works as a four-argument suspend step: invoke receives three triples and a continuation, copies
 * the triples into a fresh instance, and starts it through invokeSuspend. On the first pass, with
 * label 0, that instance moves the nine values into a new ReferralStateLoader and runs it with
 * itself as completion; a later resume with label 1 just returns the loader's result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package selbemex

import account.ReferralStateLoader
import app.network.AppCheckState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

// Unpacks three triples of states and hands their nine values on to a fresh loader run by the owner
class SuspendTripleAction(val owner: ReferralStateLoader, completion: Continuation<Any?>?) :
    SuspendLambda(4, completion), (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Set only between invoke and the first invokeSuspend pass, then cleared.
     */
    var first: Triple<Any?, Any?, Any?>? = null
    var second: Triple<Any?, Any?, Any?>? = null
    var third: Triple<Any?, Any?, Any?>? = null
    /**
     * Starts at 0, is set to 1 just before the loader is created, and any other value makes
     * invokeSuspend throw.
     */
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val a = p1 as Triple<Any?, Any?, Any?>
        val b = p2 as Triple<Any?, Any?, Any?>
        val c = p3 as Triple<Any?, Any?, Any?>
        val completion = p4 as Continuation<Any?>
        val sl = SuspendTripleAction(owner, completion)
        sl.first = a; sl.second = b; sl.third = c
        return sl.invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val a = first; val b = second; val c = third
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return result.getOrThrow()
        }
        result.getOrThrow()
        // Each triple must be non-null here; a null one fails with a NullPointerException.
        val u = a!!.first; val p = a.second; val h = a.third
        val f = b!!.first; val r = b.second; val tr = b.third
        val bl = c!!.first; val ad = c.second; val lim = c.third
        // These are cleared before the loader starts, so this instance no longer keeps the states.
        first = null; second = null; third = null

        label = 1
        val co = ReferralStateLoader(owner.user, owner.dependencies, this)
        co.userFlow = u as AppCheckState<*>
        co.pointsFlow = p as AppCheckState<*>
        co.historyFlow = h as AppCheckState<*>
        co.friendsFlow = f as AppCheckState<*>
        co.rewardFlow = r as AppCheckState<*>
        co.cardsFlow = tr as AppCheckState<*>
        co.transactionsFlow = bl as AppCheckState<*>
        co.balanceFlow = ad as AppCheckState<*>
        co.limitFlow = lim as AppCheckState<*>
        val intermediate = co.invokeSuspend(Result.success(Unit))
        if (intermediate === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return intermediate
    }
}
