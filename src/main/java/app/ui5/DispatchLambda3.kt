/*
 * Implements one three-argument function object whose kind chooses between two composable row
 * bodies for a captured Subscription and a mapper that builds AutoRenewPaymentInfo. The composable
 * branches follow the Compose lambda convention: arg0 is the RowScope, arg1 the Composer and arg2
 * the changed bitmask. The last branch does no composition and only wraps the assembled info in a
 * SuccessResult.
 */
package app.ui5

import app.billing5.AutoRenewPaymentInfo
import app.billing5.Plan
import app.core2.ExistingCard
import app.network.SuccessResult
import account.api.SubscriptionType as PaymentType
import app.settings2.Subscription
import app.strings.Header2
import androidx.compose.foundation.layout.RowScope as q0_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Three-argument callback that runs one of several bodies, chosen by [kind], for [captured]. */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class DispatchLambda3(@JvmField val captured: Subscription?, @JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {

    constructor(captured: Subscription?, header: Header2?) : this(captured, 0)

    override fun invoke(arg0: Any?, arg1: Any?, arg2: Any?): Any? = when (kind) {
        0 -> {
            val g0 = arg0 as q0_2
            val n1 = arg1 as Composer
            var i = arg2 as Int
            // When bits 1 and 2 are unset, the scope's change state is recorded: 4 if it changed,
            // 2 if not. For example, arg2 = 0 with an unchanged scope gives 2, and 2 and 0x13 is
            // 2, not 18, so the body executes.
            if ((i and 6) == 0) {
                i = i or (if (n1.changed(g0)) 4 else 2)
            }
            val l0 = n1
            // Under the 0x13 mask, only the value 18 lets the group be skipped; bit 0 is passed to
            // shouldExecute as its second argument.
            if (l0.shouldExecute((i and 0x13) != 18, i and 1)) {
                val p = dc.d_2.a(with(g0) { Modifier.weight(1.0f) }, true)
                val subscription = captured
                val g = if (subscription != null) subscription.title else null
                // A null subscription or a null title shows an empty title instead of failing.
                val s2 = g ?: ""
                val title: @Composable () -> Unit = { Text(s2, p, style = MaterialTheme.typography.headlineMedium) }
                (title as (Composer, Int) -> Unit)(n1, 0)
                val m = if (subscription != null) subscription.subscriptionType else null
                // Only Monthly and AsYouGo give a subtitle; any other type, or a null
                // subscription, shows empty text.
                val string = when (m) {
                    PaymentType.Monthly -> "Pay monthly."
                    PaymentType.AsYouGo -> "Pay as you go."
                    else -> ""
                }
                val type: @Composable () -> Unit = { Text(string, style = MaterialTheme.typography.bodyMedium) }
                (type as (Composer, Int) -> Unit)(n1, 0)
            } else {
                // When the check at the branch start is false, the group is skipped and no text is
                // emitted.
                l0.skipToGroupEnd()
            }
            Unit
        }

        1 -> {
            val g0 = arg0 as q0_2
            val n1 = arg1 as Composer
            var i = arg2 as Int
            if ((i and 6) == 0) {
                i = i or (if (n1.changed(g0)) 4 else 2)
            }
            val l0 = n1
            if (l0.shouldExecute((i and 0x13) != 18, i and 1)) {
                val g11 = with(g0) { Modifier.weight(1.0f) }
                val p = dc.d_2.a(g11, true)
                // Unlike kind 0, this branch needs a non-null subscription and title; either one
                // being null throws a NullPointerException when the body runs.
                val g1 = captured!!.title
                val title: @Composable () -> Unit = { Text(
                    g1!!,
                    p,
                    style = MaterialTheme.typography.titleMedium,
                ) }
                (title as (Composer, Int) -> Unit)(n1, 0)
            } else {
                l0.skipToGroupEnd()
            }
            Unit
        }

        else -> {
            val l = arg0 as Long
            val card = arg1 as ExistingCard
            val plan = arg2 as Plan
            val subscription = captured
            // The captured subscription, which may be null, sits between the card and the plan in
            // the constructor call.
            AutoRenewPaymentInfo(l, card, subscription, plan).let { SuccessResult(it) }
        }
    }
}
