package app.flows

import app.network.AppCheckState
import app.network.SuccessResult
import app.network.transformResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transform

/** Each success is replaced by the flow that [block] makes of its value; other states pass on retyped. */
fun <T, R> Flow<AppCheckState<T>>.flatMapResult(block: suspend (T) -> Flow<AppCheckState<R>>): Flow<AppCheckState<R>> =
    transform { result -> transformResult(result) { block(it) } }

/** Each success value is mapped by [block]; other states pass on retyped. */
fun <T, R> Flow<AppCheckState<T>>.mapResult(block: suspend (T) -> R): Flow<AppCheckState<R>> =
    flatMapResult { flowOf(SuccessResult(block(it))) }
