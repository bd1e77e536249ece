package app.network

/** Outcome of a content fetch: the parsed value, or a failure. */
sealed class Result<out T> {
    data class Success<out T>(val value: T) : Result<T>()

    class Failure : Result<Nothing>()
}
