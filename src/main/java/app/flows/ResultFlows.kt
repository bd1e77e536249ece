package app.flows

import app.network.AppCheckState
import app.network.ErrorResult
import app.network.FailureResult
import app.network.SuccessResult
import app.network.transformResult
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transform

/**
 * Each success is replaced by the flow that [block] makes of its value; other states pass on retyped.
 * The callers hold untyped result flows and name the value type in the lambda, so the value is cast to it.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Flow<AppCheckState<*>>.flatMapResult(block: suspend (T) -> Flow<AppCheckState<*>>): Flow<AppCheckState<*>> =
    transform<AppCheckState<*>, AppCheckState<Any?>> { result ->
        transformResult(result as AppCheckState<T>) { block(it) as Flow<AppCheckState<Any?>> }
    }

/** Each success value is mapped by [block]; other states pass on retyped. */
fun <T> Flow<AppCheckState<*>>.mapResult(block: suspend (T) -> Any?): Flow<AppCheckState<*>> =
    flatMapResult { value: T -> flowOf(SuccessResult(block(value))) }

/**
 * Each success is replaced by the flow that [block] makes of its value, and a newer success cancels
 * the flow of the one before (flatMapLatest); other states pass on as they are.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun Flow<AppCheckState<*>>.flatMapLatestResult(block: suspend (Any?) -> Flow<Any?>): Flow<Any?> =
    flatMapLatest { result -> if (result is SuccessResult<*>) block(result.data) else flowOf(result) }

/** The flow's first answered result (a success, error or failure), skipping the empty and loading states before it. */
suspend fun Flow<AppCheckState<*>>.firstAnswer(): AppCheckState<*> =
    first { it is SuccessResult<*> || it is ErrorResult || it is FailureResult }

/** The value of the flow's first answered result; null when that answer is an error or a failure. */
suspend fun Flow<AppCheckState<*>>.firstAnswerData(): Any? = (firstAnswer() as? SuccessResult<*>)?.data
