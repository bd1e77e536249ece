/*
 * Groups several suspend bodies that cast the untyped owner and argument fields to whatever each
 * method expects, so each method works only with the matching construction. The interaction
 * methods emit PressInteraction values to a MutableInteractionSource. runEvents first waits for a
 * Job. runCursor cancels a press kept in a MutableState before starting a new one. The payment
 * methods emit EmptyState, run a call through executeCall and then emit the outcome. runText,
 * runSequence and runPlacement only throw. durationMs becomes the press Offset in the interaction
 * methods and is passed to PaymentOrCapTask in the payment methods.
 */
package app.coroutines

import android.view.textclassifier.TextClassifier
import app.billing4.BillCapMonitor
import app.network.ApiCallHandler
import app.network.EmptyState
import app.network.ErrorResult
import app.network.FailureResult
import app.network.SuccessResult
import app.payments2.PaymentOrCapTask
import app.payments2.PaymentsHandler
import app.settings2.Subscription
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlin.NoWhenBranchMatchedException as BranchError
import app.payments2.Checkout
import com.weltavik.engine.payments.CheckoutDto

class TextSuspendTask(
    val owner: Any?,
    val argument: Any?,
    val durationMs: Long,
) {
    suspend fun runText(textClassifier: TextClassifier) {
        throw UnsupportedOperationException("foundation internal")
    }

    suspend fun runEvents(scope: CoroutineScope) {
        val events = argument as MutableInteractionSource
        (owner as Job).join()
        // durationMs goes straight to Offset's Long constructor, so it is read as a packed Offset
        // value, not as a duration.
        val press = PressInteraction.Press(Offset(durationMs))
        val release = PressInteraction.Release(press)
        // The release wraps the same press instance, and they are emitted in that order.
        events.emit(press)
        events.emit(release)
    }

    suspend fun runSequence(scope: Any?) {
        throw UnsupportedOperationException("foundation internal")
    }

    suspend fun runSubscription(collector: FlowCollector<Any?>) {
        val subscription = owner as Subscription
        // Without an account id, no payment call is made and no EmptyState comes first.
        if (subscription.accountId == null) {
            collector.emit(FailureResult())
        } else {
            collector.emit(EmptyState.INSTANCE)
            val payments = argument as PaymentsHandler
            val result =
                payments.repository.executeCall { PaymentOrCapTask(payments, subscription, durationMs, 0).invoke() as retrofit2.Call<*> }
                    .map { SuccessResult(Checkout((it as CheckoutDto).checkoutURL)) }
            collector.emit(result)
        }
    }

    suspend fun runBill(collector: FlowCollector<Any?>) {
        val monitor = owner as BillCapMonitor
        val folderId = argument as String
        collector.emit(EmptyState.INSTANCE)
        val result =
            monitor.clock.executeCall { PaymentOrCapTask(monitor, folderId, durationMs, 1).invoke() as retrofit2.Call<*> }
        if (result is SuccessResult<*>) {
            // The monitor is cleared only on success, and before the result is emitted.
            monitor.clear()
        }
        // The success payload is replaced by Unit, failure fields are copied, and any unlisted
        // result type throws NoWhenBranchMatchedException.
        val mapped: Any =
            when (result) {
                is SuccessResult<*> -> SuccessResult(Unit)
                is FailureResult ->
                    FailureResult(result.message, result.code, result.correlationId)
                is ErrorResult -> ErrorResult(result.exception)
                is EmptyState -> result
                else -> throw BranchError()
            }
        collector.emit(mapped)
    }

    suspend fun runCursor(scope: CoroutineScope) {
        val events = argument as MutableInteractionSource?
        val state = owner as MutableState<Any?>
        val current = state.value as PressInteraction.Press?
        if (current != null) {
            // A press left over from the previous call is cancelled first, so each press is
            // followed by a Cancel before the next press starts.
            val cancel = PressInteraction.Cancel(current)
            events?.emit(cancel)
            state.value = null
        }
        val press = PressInteraction.Press(Offset(durationMs))
        events?.emit(press)
        // Storing the press lets the next call find it and cancel it.
        state.value = press
    }

    suspend fun runPlacement(scope: CoroutineScope, node: Any?) {
        throw UnsupportedOperationException("compose internal")
    }
}
