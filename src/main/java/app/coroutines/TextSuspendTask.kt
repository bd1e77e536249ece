package app.coroutines

import app.billing4.BillCapMonitor
import kotlin.NoWhenBranchMatchedException as BranchError
import app.network.ApiCallHandler
import app.network.EmptyState
import app.network.ErrorResult
import app.network.FailureResult
import app.network.SuccessResult
import app.payments2.PaymentOrCapTask
import app.payments2.Checkout
import app.payments2.PaymentsHandler
import app.settings2.Subscription
import com.weltavik.engine.payments.CheckoutDto
import kotlinx.coroutines.flow.FlowCollector

class TextSuspendTask(
    val owner: Any?,
    val argument: Any?,
    val durationMs: Long,
) {
    suspend fun runSubscription(collector: FlowCollector<Any?>) {
        val subscription = owner as Subscription
        // Without an account id, no payment call is made and no EmptyState comes first.
        if (subscription.accountId == null) {
            collector.emit(FailureResult())
        } else {
            // EmptyState is emitted before the request runs.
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
        // e() runs only on success, before the result is emitted.
        if (result is SuccessResult<*>) {
            monitor.clear()
        }
        // The success payload becomes Unit; an unrecognised result type throws BranchError(8).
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
}
