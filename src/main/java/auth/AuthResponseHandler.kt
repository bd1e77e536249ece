/*
 * Turns an AppAuth token response into the result that resumes a suspended caller. A non-empty
 * access token resumes it with SuccessResult holding Tokens. Otherwise a given exception resumes
 * it with ErrorResult, and no exception resumes it with FailureResult, while onError makes the
 * caller throw an IllegalStateException.
 */
package auth

import app.network.ErrorResult
import app.network.FailureResult
import app.network.SuccessResult
import net.openid.appauth.AuthorizationException as AuthException
import net.openid.appauth.TokenResponse
import net.openid.appauth.AuthorizationService.TokenResponseCallback
import timber.log.Timber as AppLog
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * A Continuation may be resumed only once, so exactly one of onTokenRequestCompleted or onError may be called.
 */
class AuthResponseHandler(private val continuation: Continuation<Any>) :
    TokenResponseCallback {

    override fun onTokenRequestCompleted(response: TokenResponse?, exception: AuthException?) {
        val token = response?.accessToken
        val refreshToken = response?.refreshToken

        // A non-empty access token wins even when an exception is also passed, and the refresh
        // token may stay null here.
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
        continuation.resumeWithException(IllegalStateException(error))
    }
}
