package auth

import android.net.Uri
import app.network.AppCheckState
import app.network.ErrorResult
import app.network.FailureResult
import app.network.SuccessResult
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.GrantTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TokenExchangeTest {
    private val request = TokenRequest.Builder(
        AuthorizationServiceConfiguration(Uri.parse("https://id.test/authorize"), Uri.parse("https://id.test/token")),
        "client"
    ).setGrantType(GrantTypeValues.REFRESH_TOKEN).setRefreshToken("old").build()

    private fun response(access: String?, refresh: String?) =
        TokenResponse.Builder(request).setAccessToken(access).setRefreshToken(refresh).build()

    private val rejected = AuthorizationException.TokenRequestErrors.INVALID_GRANT

    private fun exchange(response: TokenResponse?, exception: AuthorizationException?): List<AppCheckState<*>> = runBlocking {
        channelFlow<AppCheckState<*>> {
            TokenExchangeCallback(this).onTokenRequestCompleted(response, exception)
            awaitClose()
        }.toList()
    }

    @Test
    fun codeExchangeNeedsBothTokensAndEndsAfterOneAnswer() {
        assertEquals(listOf(SuccessResult(Tokens("a", "r"))), exchange(response("a", "r"), null))
        // An access token alone is no success: the exception wins if there is one, else a plain failure.
        assertEquals(listOf(ErrorResult(rejected)), exchange(response("a", null), rejected))
        assertEquals(listOf(FailureResult()), exchange(response(null, "r"), null))
        assertEquals(listOf(FailureResult()), exchange(null, null))
    }

}
