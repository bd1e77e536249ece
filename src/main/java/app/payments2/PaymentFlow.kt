/*
 * Two flow builders that each run a BalanceTask through the repository's executeCall and emit
 * EmptyState first, then one final state. They differ in the integer passed to BalanceTask, 0 or
 * 1. paymentFlowMapped rebuilds the result by hand, while paymentFlowChecked maps it with
 * BillingFunction(1).
 */
package app.payments2

import app.network.AppCheckState
import app.network.EmptyState.INSTANCE as EmptyState
import app.network.ErrorResult
import app.network.FailureResult
import app.network.SuccessResult
import app.settings2.Subscription
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<AppCheckState<*>>.paymentFlowMapped(
    repository: PaymentsHandler,
    subscription: Subscription, merchantKey: String) {
    emit(EmptyState)
    // A failure keeps its message, code and correlationId, and an error keeps its exception. Any
    // other result falls back to EmptyState, so a collector can receive EmptyState twice.
    val result = repository.repository.executeCall(
        BalanceTask(repository, subscription, merchantKey, 0)
            )
    // Re-wraps the result so a success carries Unit
    emit(
        when (result) {
            is SuccessResult<*> -> SuccessResult(Unit)
            is FailureResult -> FailureResult(result.message, result.code, result.correlationId)
            is ErrorResult -> ErrorResult(result.exception)
            else -> EmptyState
        }
    )
}

suspend fun FlowCollector<AppCheckState<*>>.paymentFlowChecked(
    repository: PaymentsHandler,
    subscription: Subscription, merchantKey: String) {
    emit(EmptyState)
    emit(repository.repository.executeCall(
        BalanceTask(repository, subscription, merchantKey, 1)
        ).map(BillingFunction(1))
    )
}
