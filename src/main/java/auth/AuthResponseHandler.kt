package auth

import app.network.ErrorResult
import app.network.FailureResult
import app.network.SuccessResult
import g00.AuthException
import g00.TokenResponse
import g00.TokenResponseCallback
import o00.AppLog
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * A Continuation may be resumed only once, so exactly one of onResponse or onError may be called.
 */
class AuthResponseHandler(private val continuation: Continuation<Any>) :
    TokenResponseCallback {

    override fun onResponse(response: TokenResponse?, exception: AuthException?) {
        val token = response?.accessToken
        val refreshToken = response?.refreshToken

        // Only the access token is required here; refreshToken may be null.
        if (!token.isNullOrEmpty()) {
            val tokens = Tokens(accessToken = token, refreshToken = refreshToken)
            AppLog.d("Token response received")
            continuation.resume(SuccessResult(tokens))
        } else {
            if (exception != null){
                AppLog.d("Token response error")
                continuation.resume(ErrorResult(exception))
            } else
            {
                continuation.resume(FailureResult())
            }
        }
    }

    fun onError(error: String) {
        // The error reaches the caller as a thrown exception, not as an ErrorResult.
        continuation.resumeWithException(IllegalStateException(error))
    }
}
