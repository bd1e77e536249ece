/*
 * Wraps one of two deferred actions in a no-argument function: the first constructor prepares a
 * switch-to-id network call, and the second prepares an update of a t1.a_2 target. Each
 * constructor stores its arguments in shared untyped fields and fixes caseIndex. invoke then casts
 * those fields back to the types that constructor took.
 */
package app.switching

import com.weltavik.engine.network.api.SwitchToIdDto
import app.cache.ExpiringCache
import java.io.Serializable
import java.time.LocalDate

import kotlin.jvm.internal.Intrinsics

// Holds two unrelated bodies; caseIndex picks the one that invoke() runs.
class SwitchToIdCall : () -> Any? {
    /**
     * Set only by the constructors, to 0 or 1; invoke treats every non-zero value as the second
     * body.
     */
    val caseIndex: Int
    val receiver: Any?
    val subscriptionId: String?
    val payload: Any?
    val first: Any?
    val second: Any?
    val value: Serializable?

    constructor(

        receiver: CachedFetchC,
        subscriptionId: String,
        payload: PacOrStac,
        first: String,
        second: String,
        value: LocalDate
    ) {
        caseIndex = 0
        this.receiver = receiver
        this.subscriptionId = subscriptionId
        this.payload = payload
        this.first = first
        this.second = second
        this.value = value
    }

    constructor(

        receiver: t1.a_2,
        first: t1.j_2,
        second: t1.f_2,
        subscriptionId: String,
        payload: Any?,
        value: Array<Any?>
    ) {
        caseIndex = 1
        this.receiver = receiver
        this.first = first
        this.second = second
        this.subscriptionId = subscriptionId
        this.payload = payload
        this.value = value
    }

    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val cache = receiver as CachedFetchC
                val pacOrStac = payload as PacOrStac
                val firstText = first as String
                val secondText = second as String
                val date = value as LocalDate
                val service = cache.service
                // Taken on each invoke rather than at construction.
                val requestId = ExpiringCache.newUuid()
                val dto = SwitchToIdDto(pacOrStac.code, firstText, secondText, date)
                return service.switchToId(subscriptionId, requestId, dto)
            }

            else -> {
                val target = receiver as t1.a_2
                val firstValue = first as t1.j_2
                val secondValue = second as t1.f_2
                val array = value as Array<Any?>
                val current = target.w
                // changed stays 1 when the key differs; if the key is equal, it takes
                // secondChanged. For example, w already === second and x equal to subscriptionId
                // gives 0, so the entry is kept.
                var changed = 1
                val secondChanged: Int
                // Compared by reference, while the key below is compared with null-safe equals.
                if (current !== secondValue) {
                    target.w = secondValue
                    secondChanged = 1
                } else {
                    secondChanged = 0
                }
                val currentKey = target.x
                val newKey = subscriptionId
                if (!Intrinsics.areEqual(currentKey, newKey)) {
                    target.x = newKey
                } else {
                    changed = secondChanged
                }
                // These three are assigned on every call, whether or not anything changed.
                target.e = firstValue
                target.y = payload
                target.z = array
                val entry = target.A
                // A changed target or key drops the old entry and registers again
                if (entry != null && changed != 0) {
                    (entry as qf.e_2).t()
                    target.A = null
                    // Runs only after A is cleared, and only if A was non-null.
                    target.d()
                }
                return Unit
            }
        }
    }
}
