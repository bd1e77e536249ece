/*
 * Runs a Retrofit call inside a coroutine and reports its outcome as an AppCheckState. executeCall
 * enqueues the call with a callback that holds the continuation and this handler. Exceptions
 * raised when the coroutine resumes go through mapError.
 */
package app.network

import app.network.CallResultCallback as Dispatcher
import parsing.MalformedResponseException
import app.logging2.OneTrustLogger
import retrofit2.Call
import kotlin.coroutines.suspendCoroutine

class ApiCallHandler(private val crashlyticsService: OneTrustLogger) {

    /**
     * A MalformedResponseException is logged as a DeserializationException carrying the method,
     * the encoded path and the X-Correlation-Id header (empty if absent), and it yields a
     * FailureResult with code -200. Any other throwable is wrapped in an ErrorResult.
     */
    fun mapError(call: Call<*>, t: Throwable, msg: String): AppCheckState<Nothing> {
        return when (t) {
            is MalformedResponseException -> {
                val xCorrelationId = call.request().header("X-Correlation-Id") ?: ""
                val exception = DeserializationException(
                    call.request().method,
                    call.request().url.encodedPath,
                    xCorrelationId
                )
                crashlyticsService.logException(exception)
                FailureResult(code = -200, correlationId = msg)
            }
            else -> ErrorResult(exception = Exception(t))
        }
    }

    suspend fun <T> executeCall(call: () -> Call<T>): AppCheckState<T> {
        val rawCall = call()
        return try {
            // Suspends until the callback resumes the continuation; if it resumes with an
            // exception, the catch below maps it.
            suspendCoroutine<AppCheckState<T>> { continuation ->
                rawCall.enqueue(Dispatcher(7, continuation, this))
            }
        } catch (t: Exception) {
            val correlationId = rawCall.request().header("X-Correlation-Id") ?: ""
            @Suppress("UNCHECKED_CAST")
            (mapError(rawCall, t, correlationId) as AppCheckState<T>)
        }
    }

    /** The same for a Java call task (a raw `Function0` whose invoke returns the Retrofit `Call`, as the payments2 tasks are). */
    @JvmName("executeTask")
    @Suppress("UNCHECKED_CAST")
    suspend fun executeCall(task: Function0<*>): AppCheckState<Any?> = executeCall { task() as Call<Any?> }
}
