/*
 * Gathers many small one-argument functions in one class and picks the body by the caseIndex given
 * at construction. Each case casts its argument to the type it expects, so an instance called with
 * the wrong type throws ClassCastException. The cases set Compose semantics, configure a Float
 * keyframe spec, map network DTOs into app models wrapped in SuccessResult or FailureResult, set
 * navigation pop-up options, describe and format JSON elements, and look for the Activity behind a
 * context. Cases 13 and 26 build further instances with indices 12 and 25, so those numbers must
 * stay matched.
 */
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
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.invalidateSemantics
import androidx.navigation.PopUpToBuilder
import com.ramcosta.composedestinations.navigation.DestinationsNavOptionsBuilder
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import com.weltavik.engine.network.api.PayGBalanceDTO
import com.weltavik.engine.network.api.PayGUsageDto
import com.weltavik.engine.payments.CheckoutDto
import com.weltavik.engine.payments.PurchaseDto
import com.weltavik.engine.payments.TransactionResultDto
import okhttp3.Response
import usage.UsageData

/**
 * Any caseIndex outside 0 to 28 reaches the else branch, which expects a List of PurchaseDto.
 */
class DispatchLambda(val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {

            0 -> {
                p1 as SemanticsPropertyReceiver
                // The receiver is reported as a button.
                p1.role = Role.Button
                return Unit
            }
            1 -> {
                // Cases 1, 16 and 19 set nothing, yet the cast still throws for an argument that
                // is not a SemanticsPropertyReceiver.
                p1 as SemanticsPropertyReceiver
                return Unit
            }
            2 -> {
                // Cases 2 and 28 return their argument unchanged; case 2 also requires an Int.
                p1 as Int; return p1
            }
            3 -> {
                p1 as SemanticsPropertyReceiver
                // Cases 3, 4 and 7 are the same, each marking the node as a traversal group.
                p1[SemanticsProperties.IsTraversalGroup] = true
                return Unit
            }
            4 -> {
                p1 as SemanticsPropertyReceiver
                p1[SemanticsProperties.IsTraversalGroup] = true
                return Unit
            }
            5 -> {
                p1 as SemanticsPropertyReceiver
                // value and maxValue are both 0 and reverseScrolling is false.
                val scrollAxisRange = ScrollAxisRange(
                    { 0f },
                    { 0f },
                    false
                )
                p1[SemanticsProperties.HorizontalScrollAxisRange] = scrollAxisRange
                return Unit
            }
            6 -> {
                p1 as KeyframesSpec.KeyframesSpecConfig<Float>
                // Eight keyframes over 6000 ms: the value holds for 1200 ms, then rises by 90
                // within 300 ms, for example 90 from 300 to 1500 and 180 from 1800 to 3000, ending
                // at 360 at 6000. Only the keyframe at 300 is given the CubicBezierEasing.
                p1.durationMillis = 6000
                p1.run { 90f at 300 using CubicBezierEasing(0.05f, 0.7f, 0.1f, 1.0f) }
                p1.run { 90f at 1500 }
                p1.run { 180f at 1800 }
                p1.run { 180f at 3000 }
                p1.run { 270f at 3300 }
                p1.run { 270f at 4500 }
                p1.run { 360f at 4800 }
                p1.run { 360f at 6000 }
                return Unit
            }
            7 -> {
                p1 as SemanticsPropertyReceiver
                p1[SemanticsProperties.IsTraversalGroup] = true
                return Unit
            }

            8 -> {
                // The TextLayoutResult is accepted and ignored.
                p1 as TextLayoutResult
                return Unit
            }
            9 -> {
                p1 as PayGBalanceDTO
                // The balance is returned bare, not wrapped in a result.
                return p1.balance
            }

            10 -> {
                p1 as CheckoutDto
                // checkoutURL is wrapped without checks, so this case never returns FailureResult.
                val url = p1.checkoutURL
                return SuccessResult(Checkout(url))
            }
            11 -> {
                p1 as TransactionResultDto
                // A false paymentSuccess gives a FailureResult carrying no details from the DTO.
                return if (p1.paymentSuccess) SuccessResult(Unit)
                else FailureResult()
            }
            12 -> {
                p1 as PopUpToBuilder
                // With inclusive set, popUpTo also removes the target destination itself, not only
                // the ones above it.
                p1.inclusive = true
                return Unit
            }
            13 -> {
                p1 as DestinationsNavOptionsBuilder
                // The case-12 instance makes this pop back through
                // EditSubscriptionEmailScreenDestination inclusive; the cast works because
                // DispatchLambda is a one-argument function.
                p1.popUpTo(EditSubscriptionEmailScreenDestination, DispatchLambda(12) as (PopUpToBuilder) -> Unit)
                return Unit
            }
            14 -> {
                p1 as ClassSerialDescriptorBuilder
                // Five names are registered, one descriptor each.
                p1.element("JsonPrimitive", JsonPrimitive.serializer().descriptor)
                p1.element("JsonNull", JsonNull.serializer().descriptor)
                // JsonLiteral gets a STRING primitive descriptor built here, where the other four
                // names take their serializer's descriptor.
                p1.element("JsonLiteral", PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING))
                p1.element("JsonObject", JsonObject.serializer().descriptor)
                p1.element("JsonArray", JsonArray.serializer().descriptor)
                return Unit
            }
            15 -> {
                p1 as Map.Entry<*, *>
                // Both casts throw unless the key is a String and the value a JsonElement; key a
                // with JsonPrimitive(1) gives "a":1.
                val key = p1.key as String
                val value = p1.value as JsonElement
                val sb = StringBuilder()
                // The key is written quoted and escaped, then a colon, then the value's toString.
                sb.append(JsonPrimitive(key))
                sb.append(':').append(value)
                return sb.toString()
            }

            16 -> {
                p1 as SemanticsPropertyReceiver
                return Unit
            }
            17 -> {
                // A compose-foundation node of an unidentified class (R8's d1.a0_2) whose flag w was
                // cleared here; only its semantics refresh can be kept.
                p1 as SemanticsModifierNode
                p1.invalidateSemantics()
                // Case 17 always returns false.
                return false
            }

            18 -> {
                p1 as Response
                // OkHttp's priorResponse is null unless this response came from an automatic
                // redirect or auth retry.
                return p1.priorResponse
            }
            19 -> {
                p1 as SemanticsPropertyReceiver
                return Unit
            }

            20 -> {
                p1 as PayGUsageDto
                // Each DTO list is copied field by field, in order, into a new ArrayList; empty
                // lists give empty lists.
                return UsageData(
                    p1.dataItems.mapTo(ArrayList()) { DataUsageItem(it.dataUsed, it.dataType, it.charge, it.isExtraCharge, it.date) },
                    p1.minutesItems.mapTo(ArrayList()) { MinutesItem(it.numberCalled, it.callLength, it.charge, it.isExtraCharge, it.date) },
                    p1.textsItems.mapTo(ArrayList()) { TextsItem(it.numberTexted, it.type, it.charge, it.isExtraCharge, it.date) }
                )
            }

            21 -> {
                p1 as UsageData
                // Cases 21, 22 and 23 each keep one category, texts, minutes or data, and never
                // return FailureResult.
                return SuccessResult(ItemisedUsageData(p1.texts.mapTo(ArrayList()) { ItemisedTextItem(it) }))
            }

            22 -> {
                p1 as UsageData
                return SuccessResult(ItemisedUsageData(p1.minutes.mapTo(ArrayList()) { ItemisedMinuteItem(it) }))
            }

            23 -> {
                p1 as UsageData
                return SuccessResult(ItemisedUsageData(p1.data.mapTo(ArrayList()) { ItemisedDataItem(it) }))
            }

            24 -> {
                p1 as String
                return Unit
            }

            25 -> {
                p1 as PopUpToBuilder
                p1.inclusive = true
                return Unit
            }

            26 -> {
                p1 as DestinationsNavOptionsBuilder
                p1.popUpTo(EditPinScreenDestination, DispatchLambda(25) as (PopUpToBuilder) -> Unit)
                return Unit
            }
            27 -> {
                p1 as CompositionLocalMap
                // LocalContext is read from the map passed in, not from a running composition.
                var context: Context? = p1[LocalContext]
                var activity: Activity? = null
                // Unwrap the context until an Activity is found
                while (context is ContextWrapper) {
                    if (context is Activity) {
                        activity = context
                        break
                    }
                    context = context.baseContext
                }
                return activity
            }

            28 -> {
                return p1
            }

            else -> {
                // The list cast is unchecked; a non-PurchaseDto element throws only when map
                // reaches it.
                p1 as List<PurchaseDto>
                return p1.map {
                    Purchase(it.amount, it.description, it.date)
                }
            }
        }
    }
}
