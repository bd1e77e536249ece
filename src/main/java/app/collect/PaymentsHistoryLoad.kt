package app.collect

import app.cache.ExpiringCache
import app.flows.flatMapResult
import app.network.SuccessResult
import app.session2.Payment
import app.session2.PaymentMethod
import com.weltavik.engine.payments.PaymentDto

/** The payments history's refused load (PaymentsHistoryAction names it): the error, with what to do when it shows. */
class LoadError(val onShown: () -> Unit = {}) : PaymentHistoryState()

/**
 * The payments history's load, as the first commit's SwitchedSuspendLambda 17 reads it for the current line: the
 * paym history (SessionCapMonitor's cache, the history call), each payment made a [Payment] as BillingFunction 19
 * makes it and the list sorted newest first (BillingFunction 20, OrderComparator 17). The state shows the list
 * ([LoadedPayments]), [EmptyState] for none, Loading while nothing is read and [LoadError] when it can't be.
 */
suspend fun PaymentsHistoryViewModel.load() {
    val history = paymentsHistoryUseCase.paymentsHistoryRepo
    paymentsHistoryUseCase.subscriptionRepo.observeSubscriptionId().flatMapResult { id: String ->
        history.observe(
            { history.clock.executeCall { history.store.getPaymentHistory(id, ExpiringCache.newUuid()) } },
            { list ->
                SuccessResult((list as List<PaymentDto>).map {
                    Payment(
                        it.charge, it.date!!, it.paymentReceived,
                        if (it.paymentMethod == "card") PaymentMethod.Card else if (it.paymentMethod == "directDebit") PaymentMethod.DirectDebit else null,
                    )
                }.sortedByDescending { it.date })
            },
            id,
        )
    }.collect { result ->
        state.value = when (result) {
            is SuccessResult<*> -> (result.data as List<Payment>).let { if (it.isEmpty()) EmptyState.INSTANCE else LoadedPayments(it) }
            is app.network.EmptyState, is app.network.Loading -> PaymentHistoryState.Loading
            else -> LoadError()
        }
    }
}
