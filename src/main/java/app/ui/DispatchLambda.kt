package app.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import app.navigation.destinations.EditPinScreenDestination
import app.navigation.destinations.EditSubscriptionEmailScreenDestination
import app.network.FailureResult
import app.network.SuccessResult
import app.payments2.Checkout
import app.purchases.Purchase
import app.usage.DataItems as DataUsageItem
import app.usage.ItemisedDataItem
import app.usage.ItemisedMinuteItem
import app.usage.ItemisedTextItem
import app.usage.ItemisedUsageData
import app.usage.MinutesItems as MinutesItem
import app.usage.TextsItems as TextsItem
import app.ui.t6_2
import com.weltavik.engine.network.api.PayGBalanceDTO
import com.weltavik.engine.network.api.PayGUsageDto
import com.weltavik.engine.payments.CheckoutDto
import com.weltavik.engine.payments.PurchaseDto
import com.weltavik.engine.payments.TransactionResultDto
import okhttp3.Response
import usage.UsageData

/**
 * caseIndex picks the behaviour. Each case casts p1 to its own type, so a wrong argument throws
 * ClassCastException.
 */
class DispatchLambda(val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {

            0 -> {
                p1 as d3.b0_2
                d3.z_2.d(p1, 0)
                return Unit
            }
            1 -> {
                p1 as d3.b0_2
                return Unit
            }
            2 -> {
                // Case 2 returns the Int unchanged.
                p1 as Int; return p1
            }
            3 -> {
                p1 as d3.b0_2
                p1.c(d3.x_2.m_2, true)
                return Unit
            }
            4 -> {
                p1 as d3.b0_2
                // Cases 3, 4 and 7 do the same thing.
                p1.c(d3.x_2.m_2, true)
                return Unit
            }
            5 -> {
                p1 as d3.b0_2
                val scrollAxisRange = d3.l_2(
                    a1.a0_2(14),
                    a1.a0_2(14),
                    false
                )
                p1.c(d3.x_2.v, scrollAxisRange)
                return Unit
            }
            6 -> {
                p1 as z.i0_2
                // The pairs move in steps of 90 and 300 units, each holding 1200 units. So 90 is
                // set at 300 and held until 1500, and so on to 360 at 6000.
                p1.a = 6000
                p1.a(
                    90f,
                    300
                ).b = e1.o_2.a
                p1.a(
                    90f,
                    1500
                )
                p1.a(
                    180f,
                    1800
                )
                p1.a(
                    180f,
                    3000
                )
                p1.a(
                    270f,
                    3300
                )
                p1.a(
                    270f,
                    4500
                )
                p1.a(
                    360f,
                    4800
                )
                p1.a(
                    360f,
                    6000
                )
                return Unit
            }
            7 -> {
                p1 as d3.b0_2
                p1.c(d3.x_2.m_2, true)
                return Unit
            }

            8 -> {
                p1 as g3.j0_2
                t6_2.a
                return Unit
            }
            9 -> {
                p1 as PayGBalanceDTO
                return p1.balance
            }

            10 -> {
                p1 as CheckoutDto
                val url = p1.checkoutURL
                return SuccessResult(Checkout(url))
            }
            11 -> {
                p1 as TransactionResultDto
                // A false paymentSuccess gives a FailureResult with no further detail.
                return if (p1.paymentSuccess) SuccessResult(Unit)
                else FailureResult()
            }
            12 -> {
                p1 as y5.k0_2
                p1.a = true
                return Unit
            }
            13 -> {
                p1 as gv.c_2
                // Passes case 12, which sets a to true on the y5.k0_2 it receives.
                p1.a(EditSubscriptionEmailScreenDestination, DispatchLambda(12))
                return Unit
            }
            14 -> {
                p1 as a00.a_2
                // Five names are registered, each with its own index from 25 to 29.
                a00.a_2.a(p1, "JsonPrimitive", d00.p_2(a1.a0_2(25)))
                a00.a_2.a(p1, "JsonNull", d00.p_2(a1.a0_2(26)))
                a00.a_2.a(p1, "JsonLiteral", d00.p_2(a1.a0_2(27)))
                a00.a_2.a(p1, "JsonObject", d00.p_2(a1.a0_2(28)))
                a00.a_2.a(p1, "JsonArray", d00.p_2(a1.a0_2(29)))
                return Unit
            }
            15 -> {
                p1 as Map.Entry<*, *>
                val key = p1.key as String
                val value = p1.value as d00.m
                val sb = StringBuilder()
                // The key is written through e00.w_2.a, then a colon, then the value's toString.
                e00.w_2.a(sb, key)
                sb.append(':').append(value)
                return sb.toString()
            }

            16 -> {
                p1 as d3.b0_2
                d1.b_2.a
                return Unit
            }
            17 -> {
                p1 as d1.a0_2
                p1.w = false
                v2.l_2.o(p1)
                // Case 17 always returns false after clearing w.
                return false
            }

            18 -> {
                p1 as Response
                // OkHttp returns null here when the response was not produced by a redirect or
                // auth retry.
                return p1.priorResponse()
            }
            19 -> {
                p1 as d3.b0_2
                return Unit
            }

            20 -> {
                p1 as PayGUsageDto
                // Items are copied field by field into data, minutes and texts lists, in that
                // order.
                return UsageData(
                    p1.dataItems.mapTo(ArrayList()) { DataUsageItem(it.dataUsed, it.dataType, it.charge, it.isExtraCharge, it.date) },
                    p1.minutesItems.mapTo(ArrayList()) { MinutesItem(it.numberCalled, it.callLength, it.charge, it.isExtraCharge, it.date) },
                    p1.textsItems.mapTo(ArrayList()) { TextsItem(it.numberTexted, it.type, it.charge, it.isExtraCharge, it.date) }
                )
            }

            21 -> {
                p1 as UsageData
                // Cases 21 to 23 each wrap only one category of UsageData.
                return SuccessResult(ItemisedUsageData(p1.texts.map { ItemisedTextItem(it) }))
            }

            22 -> {
                p1 as UsageData
                return SuccessResult(ItemisedUsageData(p1.minutes.map { ItemisedMinuteItem(it) }))
            }

            23 -> {
                p1 as UsageData
                return SuccessResult(ItemisedUsageData(p1.data.map { ItemisedDataItem(it) }))
            }

            24 -> {
                p1 as String
                return Unit
            }

            25 -> {
                p1 as y5.k0_2
                p1.a = true
                return Unit
            }

            26 -> {
                p1 as gv.c_2
                // Passes case 25, which does the same as case 12.
                p1.a(EditPinScreenDestination, DispatchLambda(25))
                return Unit
            }
            27 -> {
                p1 as g1.u_2
                var context: Context? = g1.t_2.q(p1 as g1.r1_2, w2.h0_2.b) as Context?
                var activity: Activity? = null
                // Unwrap the context until an Activity is found
                while (context is ContextWrapper) {
                    if (context is Activity) {
                        activity = context
                        break
                    }
                    // Walking stops at the first non-ContextWrapper base. If no Activity is found,
                    // or the context is null, the result is null.
                    context = context.baseContext
                }
                return activity
            }

            28 -> {
                p1 as f7.c_2
                return p1
            }

            else -> {
                // Covers index 29 and any index not listed above. The list cast is unchecked until
                // an element is read.
                p1 as List<PurchaseDto>
                return p1.map {
                    Purchase(it.amount, it.description, it.date)
                }
            }
        }
    }
}
