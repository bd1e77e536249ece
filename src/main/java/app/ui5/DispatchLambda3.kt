package app.ui5

import app.billing5.AutoRenewPaymentInfo
import app.billing5.Plan
import app.core2.ExistingCard
import app.network.SuccessResult
import app.plans.PaymentType
import app.settings2.Subscription
import app.strings.Header2
import app.ui.e7_2
import app.ui.f7_2
import app.ui.t6_2
import g0.q0_2

/** Three-argument callback that runs one of several bodies, chosen by [kind], for [captured]. */
class DispatchLambda3(@JvmField val captured: Subscription?, @JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {

    /**
     * The header is ignored, and this builds kind 0.
     */
    constructor(captured: Subscription?, header: Header2?) : this(captured, 0)

    override fun invoke(arg0: Any?, arg1: Any?, arg2: Any?): Any? = when (kind) {
        0 -> {
            val g0 = arg0 as q0_2
            val n1 = arg1 as g1.n
            var i = arg2 as Int
            if ((i and 6) == 0) {
                i = i or (if ((n1 as g1.l0_2).g(g0)) 4 else 2)
            }
            val l0 = n1 as g1.l0_2
            if (l0.P(i and 1, (i and 0x13) != 18)) {
                val p = dc.d_2.a(g0.a(w1.n.e, 1.0f), true)
                val subscription = captured
                val g = if (subscription != null) subscription.title else null
                // A null subscription or a null title shows an empty string.
                val s2 = g ?: ""
                val a = f7_2.a
                t6_2.b(s2, p, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (l0.k(a) as e7_2).e, n1, 0, 0, 131068)
                val m = if (subscription != null) subscription.paymentType else null
                // A null or any other payment type leaves the second text empty.
                val string = when (m) {
                    PaymentType.PayMonthly -> "Pay monthly."
                    PaymentType.PayAsYouGo -> "Pay as you go."
                    else -> ""
                }
                t6_2.b(string, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (l0.k(a) as e7_2).k, n1, 0, 0, 131070)
            } else {
                // When the check at the branch start is false, l0.S() is called and no text is
                // emitted.
                l0.S()
            }
            Unit
        }

        1 -> {
            val g0 = arg0 as q0_2
            val n1 = arg1 as g1.n
            var i = arg2 as Int
            if ((i and 6) == 0) {
                i = i or (if ((n1 as g1.l0_2).g(g0)) 4 else 2)
            }
            val l0 = n1 as g1.l0_2
            if (l0.P(i and 1, (i and 0x13) != 18)) {
                val g11 = g0.a(w1.n.e, 1.0f)
                val p = dc.d_2.a(g11, true)
                // Unlike kind 0, this branch throws NullPointerException when captured is null.
                val g1 = captured!!.title
                t6_2.b(
                    g1,
                    p,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    (l0.k(f7_2.a) as e7_2).h,
                    n1,
                    0,
                    0,
                    131068,
                )
            } else {
                l0.S()
            }
            Unit
        }

        else -> {
            // Every kind other than 0 and 1 lands here. A null captured subscription is passed
            // through as it is.
            val l = arg0 as Long
            val card = arg1 as ExistingCard
            val plan = arg2 as Plan
            val subscription = captured
            AutoRenewPaymentInfo(l, card, subscription, plan).let { SuccessResult(it) }
        }
    }
}
