package app.cardui

import app.network.AppCheckState
import app.network.ErrorResult
import app.network.FailureResult
import app.network.SuccessResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

/** A use case's result as the wallet's view model reads it: the loaded value, or the exception that stopped the load. */
sealed class DomainData<out T> {
    data class Data<out T>(val data: T) : DomainData<T>()
    data class Exception(val e: kotlin.Exception) : DomainData<Nothing>()
}

/**
 * The call results as DomainData: a success's value, an error's exception, a failure as an exception
 * carrying its message, code and correlation id. A success without a value and a result still loading
 * are left out.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Flow<AppCheckState<*>>.toDomainData(): Flow<DomainData<T>> = transform { result ->
    when (result) {
        is SuccessResult<*> -> result.data?.let { emit(DomainData.Data(it as T)) }
        is ErrorResult -> emit(DomainData.Exception(result.exception))
        is FailureResult -> emit(DomainData.Exception(IllegalStateException(result.toString())))
        else -> Unit
    }
}
