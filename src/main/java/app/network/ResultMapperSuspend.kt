/*
 * Runs the suspending block on success data; any other state does nothing.
 */
package app.network

suspend inline fun <T> AppCheckState<T>.mapSuccess(
    crossinline block: suspend (json: T) -> Unit,
) {
    if (this is SuccessResult) {
        block(this.data)
    }
}
