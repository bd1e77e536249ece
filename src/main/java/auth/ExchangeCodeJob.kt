package auth

import app.consent.SharedHelpers
import android.text.TextUtils
import app.network.AppCheckState
import app.network.EmptyState
import net.openid.appauth.AuthorizationResponse as AuthResponse
import net.openid.appauth.TokenRequest
import java.util.Collections
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<AppCheckState<*>>.exchangeCode(service: ConnectionService, response: AuthResponse) {
    // Collectors see a pending state before any result arrives.
    trySend(EmptyState.INSTANCE)

    val additionalParams = Collections.emptyMap<String, String>()
    val request = response.request
    checkNotNull(additionalParams) { "additionalExchangeParameters cannot be null" }
    // A response without a code fails before any request is built.
    val code = response.authorizationCode
        ?: throw IllegalStateException("authorizationCode not available for exchange request")

    // Create the Token Request Builder and pass all the info to it
    val builder = TokenRequest.Builder(request.configuration, request.clientId)

    builder.setGrantType("authorization_code")

    // Set the redirect URI where Auth will be redirected once successfully
    // authenticated
    builder.setRedirectUri(
        request.redirectUri
    )

    // The verifier must match the challenge sent with the authorization request, or the server
    // rejects the code.
    builder.setCodeVerifier(request.codeVerifier)

    // add authorization code that was received from the auth endpoint
    builder.setAuthorizationCode(code)

    builder.setAdditionalParameters(additionalParams)

    val additionalState = request.nonce
    // Only a non-empty nonce is sent with the token request.
    if (!TextUtils.isEmpty(additionalState)) {
        builder.setNonce(additionalState)
    }

    service.client.performTokenRequest(
        builder.build(),
        TokenExchangeCallback(this)
    )

    // Suspends until TokenExchangeCallback closes the scope; cancelling the collector also ends
    // it.
    awaitClose()
}
