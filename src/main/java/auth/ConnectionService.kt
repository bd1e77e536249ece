package auth

import android.content.Intent
import android.net.Uri
import app.network.AppCheckState
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.GrantTypeValues
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.TokenRequest
import scope.AppCoroutineScope

/**
 * The sign-in client: AppAuth's service plus the identity server's configuration and the app's
 * client id. Token requests go to the server's token endpoint.
 */
class ConnectionService(
    val client: AuthorizationService,
    private val configuration: AuthorizationServiceConfiguration,
    private val clientId: String,
) {
    /** As AppModule.provideAuthService builds it, from the app's sign-in setup. */
    constructor(setup: AppCoroutineScope) : this(setup.service, setup.configuration, setup.clientId)

    /**
     * The identity provider's sign-in page for a code with PKCE (AppAuth makes the code verifier
     * and sends its S256 challenge), to open with a launcher; the code comes back to [REDIRECT_URI].
     */
    fun authorizationIntent(): Intent = client.getAuthorizationRequestIntent(
        AuthorizationRequest.Builder(configuration, clientId, ResponseTypeValues.CODE, Uri.parse(REDIRECT_URI)).build()
    )

    /** Trades the refresh token for new tokens; AuthResponseHandler turns the answer into a state. */
    @Suppress("UNCHECKED_CAST")
    suspend fun refreshToken(refreshToken: String): AppCheckState<Tokens> =
        suspendCoroutine<Any> { continuation ->
            val request = TokenRequest.Builder(configuration, clientId)
                .setGrantType(GrantTypeValues.REFRESH_TOKEN)
                .setRefreshToken(refreshToken)
                .build()
            client.performTokenRequest(request, AuthResponseHandler(continuation as Continuation<Any>))
        } as AppCheckState<Tokens>

    companion object {
        /** The app's sign-in redirect (its scheme, as the edit pages' return URL uses it; the path is inferred). */
        const val REDIRECT_URI = "com.example.idmobile://login"
    }
}
