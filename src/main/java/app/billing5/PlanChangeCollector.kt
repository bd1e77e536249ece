/*
 * Runs one plan-change request and emits its states to a flow collector: an empty state first,
 * then the mapped outcome. The request goes through the repository's request runner, and only a
 * success clears the repository's cache. Variant 0 reduces success to Unit; any other variant
 * casts the body to a checkout DTO and emits its URL.
 */
package app.billing5

import app.network.AppCheckState
import app.network.EmptyState
import app.network.ErrorResult
import app.network.FailureResult
import app.network.SuccessResult
import com.weltavik.engine.payments.CheckoutDto
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Call

class PlanChangeCollector(private val repo: CurrentPlanRepository, private val subscriptionId: String, private val planId: String, private val variant: Int) {
    suspend fun collect(collector: FlowCollector<AppCheckState<*>?>) {
        collector.emit(EmptyState.INSTANCE)
        val result = repo.requestRunner.executeCall(AutoRenewCall(repo, subscriptionId, planId, variant) as () -> Call<Any?>)
        // A successful change makes the cached plan stale.
        (result as? SuccessResult<*>)?.let { repo.clear() }
        // Error, failure and empty states are rebuilt field by field; any other state passes
        // through unchanged.
        val mapped: AppCheckState<*> = when (result) {
            is SuccessResult<*> -> if (variant == 0) SuccessResult(Unit) else SuccessResult((result.value as CheckoutDto).checkoutURL)
            is EmptyState -> EmptyState.INSTANCE
            is ErrorResult -> ErrorResult(result.exception)
            is FailureResult -> FailureResult(result.message, result.code, result.correlationId)
            else -> result
        }
        collector.emit(mapped)
    }
}
