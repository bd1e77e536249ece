/*
 * Turns one receiver object and one argument into a single suspending call, choosing the call by
 * an integer index fixed at construction. Each invocation casts the receiver to the type that
 * index expects. It then wraps the argument with the receiver in a small callable object tagged
 * with a number, passes that object to an executeCall method on one of the receiver's fields, and
 * returns whatever that call yields. Two indices instead call a fetch method directly and convert
 * its result with asState. All three fields are read-only, so every invocation of one instance
 * takes the same branch.
 */
package app.account

import addons2.TimedRequest as AddonRequestRepository
import app.addons3.ActionThunk
import app.addons3.AddonCacheTask
import app.addons3.PurchaseRefreshTask
import app.addons3.SubscriptionCache
import allowance.AllowancesPayGRepository
import android.os.Looper
import kotlin.coroutines.Continuation
import android.view.ActionMode
import app.billing4.BillCapMonitor
import billing.BillingSession
import app.cache2.TimedCacheEntry
import colorspace.StringValue
import config.CallThunk
import app.billing.ConfigRequest
import app.consent5.TimedRefreshTask
import app.billing5.CurrentPlanRepository
import app.billing6.ExpiringConfigTask
import app.overdue.ActionLambda
import app.payments.TopUpRepository
import plans2.PlanRepository
import app.plans.usage.PayGUsageRepo
import app.purchases.PurchaseHistoryRepository
import app.request.TimedRequest
import app.services2.SessionTimer
import app.session2.SessionCapMonitor
import app.settings2.Subscription
import subscription.BlockSimRepo
import app.session.timeout.TimedSessionTask
import app.session.timeout.TimedSessionTaskAlt
import app.upgrades.CmsSegmentRepository as AddonTimedRequest
import app.upgrades.DiscountRepository
import app.network.asState
import retrofit2.Call

// Suspend function that runs one of several calls, chosen by caseIndex, on receiver with argument.
class SuspendWorker(
    private val receiver: Any?,
    private val argument: Any?,
    private val caseIndex: Int
) : suspend () -> Any? {

    /**
     * Secondary form that stores its one value in the argument slot, leaves the receiver null and
     * fixes the index at 4.
     */
    constructor(worker: Any?) : this(null, worker, 4)

    /** The form the callers use: the completion slot of the compiled lambda is always null and is dropped. */
    constructor(receiver: Any?, argument: Any?, completion: Continuation<*>?, caseIndex: Int) : this(receiver, argument, caseIndex)

    /**
     * The result is whatever the selected branch returns, unchanged; exceptions thrown by a cast
     * or by executeCall propagate to the caller.
     */
    override suspend fun invoke(): Any? {
        // Dispatch is a plain when on caseIndex: 0 through 27 map to c0 through c27, and every
        // other value, including negatives and anything above 27, falls to c28; for example,
        // caseIndex 30 and caseIndex -1 both run c28.
        return when (caseIndex) {
            0 -> c0()
            1 -> c1()
            2 -> c2()
            3 -> c3()
            4 -> c4()
            5 -> c5()
            6 -> c6()
            7 -> c7()
            8 -> c8()
            9 -> c9()
            10 -> c10()
            11 -> c11()
            12 -> c12()
            13 -> c13()
            14 -> c14()
            15 -> c15()
            16 -> c16()
            17 -> c17()
            18 -> c18()
            19 -> c19()
            20 -> c20()
            21 -> c21()
            22 -> c22()
            23 -> c23()
            24 -> c24()
            25 -> c25()
            26 -> c26()
            27 -> c27()
            else -> c28()
        }
    }

    // ---------- CASE 0 ----------
    private suspend fun c0(): Any? {
        // Cases 0 to 3, 5 and 6 share this shape. The receiver is cast to the expected class, and
        // a StringValue built from a per-case number, the receiver and the argument is handed to
        // executeCall on one of the receiver's fields. A receiver of another class, or an argument
        // that is null or not a String, makes the cast throw before any call is made.
        val p = receiver as CachedLeavingCostsA
        return p.repository.executeCall(StringValue(3, p, argument as String))
    }

    // ---------- CASE 1 ----------
    private suspend fun c1(): Any? {
        val r = receiver as CachedLeavingCostsB
        return r.repository.executeCall(StringValue(4, r, argument as String))
    }

    // ---------- CASE 2 ----------
    private suspend fun c2(): Any? {
        // Unlike most branches, this one and case 12 expect the argument to be a Subscription
        // rather than a String.
        val b = receiver as TimedRequest
        return b.callback.executeCall(StringValue(6, b, argument as Subscription))
    }

    // ---------- CASE 3 ----------
    private suspend fun c3(): Any? {
        val f = receiver as TopUpRepository
        return f.subscriptionsRepository.executeCall(StringValue(9, f, argument as String))
    }

    // ---------- CASE 4 ----------
    private suspend fun c4(): Any? {
        throw UnsupportedOperationException("datastore internal")
    }

    // ---------- CASE 5 ----------
    private suspend fun c5(): Any? {
        val a = receiver as PayGUsageRepo
        return a.store.executeCall(
            StringValue(17, a, argument as String)
        )
    }

    // ---------- CASE 6 ----------
    private suspend fun c6(): Any? {
        val b = receiver as PurchaseHistoryRepository
        return b.requestExecutor.executeCall(
            StringValue(23, b, argument as String)
        )
    }

    // ---------- CASE 7 ----------
    private suspend fun c7(): Any? {
        // Cases 7 to 15 follow the same pattern with CallThunk in place of StringValue; the
        // leading number differs per case and is passed through unchanged.
        val e = receiver as ConfigRequest
        return e.client.executeCall(
            CallThunk(0, e, argument as String)
        )
    }

    // ---------- CASE 8 ----------
    private suspend fun c8(): Any? {
        val c = receiver as BillingSession
        return c.sessionStore.executeCall(
            CallThunk(4, c, argument as String)
        )
    }

    // ---------- CASE 9 ----------
    private suspend fun c9(): Any? {
        val b = receiver as BillCapMonitor
        return b.clock.executeCall(
            CallThunk(15, b, argument as String)
        )
    }

    // ---------- CASE 10 ----------
    private suspend fun c10(): Any? {
        val c = receiver as SessionCapMonitor
        return c.clock.executeCall(
            CallThunk(16, c, argument as String)
        )
    }

    // ---------- CASE 11 ----------
    private suspend fun c11(): Any? {
        val d = receiver as TimedCacheEntry
        return d.policy.executeCall(
            CallThunk(23, d, argument as String)
        )
    }

    // ---------- CASE 12 ----------
    private suspend fun c12(): Any? {
        // The argument must be a Subscription here, matching case 2.
        val p = receiver as CurrentPlanRepository
        return p.requestRunner.executeCall(
            CallThunk(24, p, argument as Subscription)
        )
    }

    // ---------- CASE 13 ----------
    private suspend fun c13(): Any? {
        val c = receiver as ExpiringConfigTask
        return c.client.executeCall(
            CallThunk(27, c, argument as String)
        )
    }

    // ---------- CASE 14 ----------
    private suspend fun c14(): Any? {
        val c = receiver as AddonCacheTask
        return c.client.executeCall(
            CallThunk(28, c, argument as String)
        )
    }

    // ---------- CASE 15 ----------
    private suspend fun c15(): Any? {
        val m = receiver as PurchaseRefreshTask
        return m.client.executeCall(
            CallThunk(29, m, argument as String)
        )
    }

    // ---------- CASE 16 ----------
    private suspend fun c16(): Any? {
        // Cases 16 to 21 and 24 wrap with ActionThunk and cast it to a function returning
        // Call<Any?>. At runtime that cast checks only that the object is a zero-argument
        // function, because the Call's type parameter is erased.
        val o = receiver as SubscriptionCache
        return o.refresher.executeCall(
            ActionThunk(0, o, argument as String) as () -> Call<Any?>
        )
    }

    // ---------- CASE 17 ----------
    private suspend fun c17(): Any? {
        val c = receiver as TimedSessionTask
        return c.handler.executeCall(
            ActionThunk(4, c, argument as String) as () -> Call<Any?>
        )
    }

    // ---------- CASE 18 ----------
    private suspend fun c18(): Any? {
        val d = receiver as TimedSessionTaskAlt
        return d.handler.executeCall(
            ActionThunk(5, d, argument as String) as () -> Call<Any?>
        )
    }

    // ---------- CASE 19 ----------
    private suspend fun c19(): Any? {
        val b = receiver as PlanRepository
        return b.apiCallHandler.executeCall(
            ActionThunk(6, b, argument as String) as () -> Call<Any?>
        )
    }

    // ---------- CASE 20 ----------
    private suspend fun c20(): Any? {
        val a = receiver as SessionTimer
        return a.config.executeCall(
            ActionThunk(12, a, argument as String) as () -> Call<Any?>
        )
    }

    // ---------- CASE 21 ----------
    private suspend fun c21(): Any? {
        val h = receiver as TimedRefreshTask
        return h.config.executeCall(
            ActionThunk(21, h, argument as String) as () -> Call<Any?>
        )
    }

    // ---------- CASE 22 ----------
    private suspend fun c22(): Any? {
        // Here the receiver is unwrapped to its repository field, and fetchDiscount is called
        // directly with the argument, with no executeCall wrapper; asState converts the fetched
        // result before it is returned.
        val c = (receiver as DiscountRepository).repository
        return c.fetchDiscount(argument as String).asState()
    }

    // ---------- CASE 23 ----------
    private suspend fun c23(): Any? {
        // Same direct-fetch shape as case 22, reading the client field and calling fetchSegment.
        val c = (receiver as AddonTimedRequest).client
        return c.fetchSegment(argument as String).asState()
    }

    // ---------- CASE 24 ----------
    private suspend fun c24(): Any? {
        val b = receiver as BlockSimRepo
        return b.callHandler.executeCall(
            ActionThunk(26, b, argument as String) as () -> Call<Any?>
        )
    }

    // ---------- CASE 25 ----------
    private suspend fun c25(): Any? {
        throw UnsupportedOperationException("Compose foundation internal")
    }

    // ---------- CASE 26 ----------
    private suspend fun c26(): Any? {
        throw UnsupportedOperationException("Compose foundation internal")
    }

    // ---------- CASE 27 ----------
    private suspend fun c27(): Any? {
        // Case 27 and the default branch use ActionLambda with the same function-type cast as the
        // ActionThunk branches.
        val y = receiver as AllowancesPayGRepository
        return y.requestExecutor.executeCall(
            ActionLambda(17, y, argument as String) as () -> Call<Any?>
        )
    }

    // ---------- DEFAULT ----------
    private suspend fun c28(): Any? {
        // Reached for every index the when does not list, so any receiver passed with such an
        // index must be the type imported under the AddonRequestRepository alias.
        val y = receiver as AddonRequestRepository
        return y.handler.executeCall(
            ActionLambda(22, y, argument as String) as () -> Call<Any?>
        )
    }
}
