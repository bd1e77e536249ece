/*
 * Lets a flow builder branch on an AppCheckState. Success data goes to a callback whose flow is
 * emitted in full. Empty, failure and error states are each emitted once, rebuilt under the target
 * type R.
 */
package app.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

suspend inline fun <T, R> FlowCollector<AppCheckState<R>>.transformResult(
    http: AppCheckState<T>,
    crossinline data: suspend (T) -> Flow<AppCheckState<R>>
) {
    return when (http) {
        is SuccessResult ->
            emitAll(data(http.data))

        is EmptyState ->
            emitAll(flowOf(EmptyState.INSTANCE as AppCheckState<R>))

        is FailureResult ->
            emitAll(flowOf(FailureResult(http.message, http.code, http.correlationId) as AppCheckState<R>))

        is ErrorResult ->
            emitAll(flowOf(ErrorResult(http.exception) as AppCheckState<R>))

        else -> throw NoWhenBranchMatchedException()
    }
}
