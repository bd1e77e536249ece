package app.network

/** Outcome of a content fetch: the parsed value, or a failure. */
sealed class Result<out T> {
    data class Success<out T>(val value: T) : Result<T>()

    class Failure : Result<Nothing>()
}

/** A content fetch's outcome as a cache's state: its value, or a failure. */
fun Result<*>.asState(): AppCheckState<*> =
    if (this is Result.Success) SuccessResult(value) else FailureResult()
