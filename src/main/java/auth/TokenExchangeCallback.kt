/*
 * Receives the result of the authorization-code token exchange and sends it into the producer
 * channel opened by exchangeCode. Success needs both an access token and a refresh token.
 * Otherwise a given exception becomes ErrorResult and a missing one becomes FailureResult. After
 * that single result the channel is closed, which ends the awaitClose in exchangeCode.
 */
package auth

import app.network.AppCheckState
import app.network.ErrorResult
import app.network.FailureResult
import app.network.SuccessResult
import net.openid.appauth.AuthorizationException as AuthException
import net.openid.appauth.TokenResponse
import net.openid.appauth.AuthorizationService.TokenResponseCallback
import kotlinx.coroutines.channels.ProducerScope
import timber.log.Timber as AppLog
import zp.ErrorCallback

internal class TokenExchangeCallback(private val producerScope: ProducerScope<AppCheckState<*>>) : TokenResponseCallback, ErrorCallback {

    override fun onTokenRequestCompleted(response: TokenResponse?, exception: AuthException?){

        val token = response?.accessToken
        val refreshToken = response?.refreshToken

       // Unlike AuthResponseHandler, a missing refresh token here counts as no tokens.
       if (!token.isNullOrEmpty() && !refreshToken.isNullOrEmpty()){

           val tokens = Tokens(accessToken = token, refreshToken = refreshToken)
           AppLog.d("Token exchange succeeded")

           producerScope.trySend(SuccessResult(tokens))
       } else {
           if (exception != null){
               AppLog.d("Token exchange failed")
               producerScope.trySend(ErrorResult(exception))
           } else
           {
               AppLog.d("Token exchange returned no tokens")
               producerScope.trySend(FailureResult())
           }
       }
        producerScope.close()
    }

    override fun onFailure(e: Exception) {
        producerScope.trySend(ErrorResult(e))
    }

}
