@file:JvmName("AppCheckStateExt")

package app.network

/**
 * Runs block with the value of a success (inline, so block may suspend); any state comes back
 * unchanged, so calls can be chained.
 */
@Suppress("UNCHECKED_CAST")
inline fun <T> AppCheckState<T>.onSuccess(block: (T) -> Unit): AppCheckState<T> {
    if (this is SuccessResult<*>) block(value as T)
    return this
}

/**
 * Runs block with the exception of an ErrorResult; any state comes back unchanged.
 */
inline fun <T> AppCheckState<T>.onError(block: (Exception) -> Unit): AppCheckState<T> {
    if (this is ErrorResult) block(exception)
    return this
}

/**
 * The shared EmptyState typed for any AppCheckState<T> (the Java EmptyState is raw, so Kotlin
 * does not take EmptyState.INSTANCE where a typed state is expected).
 */
@Suppress("UNCHECKED_CAST")
fun <T> emptyState(): AppCheckState<T> = EmptyState.INSTANCE as AppCheckState<T>

/** The value of a success, null for any other state. */
fun AppCheckState<*>.getOrNull(): Any? = value
