package app.network

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The Retrofit callback of ApiCallHandler.executeCall (variant 7 of the decompiled multi-case
 * callback): a 2xx answer resumes the call with its body as SuccessResult, any other answer with
 * a FailureResult of the status code and X-Correlation-Id header, and a transport error is
 * resumed as an exception, which executeCall maps with mapError.
 */
class CallResultCallback<T>(
    val variant: Int,
    private val continuation: Continuation<AppCheckState<T>>,
    val handler: Any,
) : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (response.isSuccessful) {
            @Suppress("UNCHECKED_CAST")
            continuation.resume(SuccessResult(response.body() as T))
        } else {
            @Suppress("UNCHECKED_CAST")
            continuation.resume(
                FailureResult(response.message(), response.code(), response.headers()["X-Correlation-Id"]) as AppCheckState<T>
            )
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        continuation.resumeWithException(t)
    }
}
