package app.network

import android.net.Uri
import app.network.ErrorResult
import app.network.FailureResult
import app.network.SuccessResult
import auth.AuthResponseHandler
import auth.Tokens
import kotlin.Result
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class AuthResponseHandlerTest {
    private class Capture : Continuation<Any> {
        var result: Result<Any>? = null
        override val context: CoroutineContext = EmptyCoroutineContext
        override fun resumeWith(result: Result<Any>) {
            this.result = result
        }
    }

    private fun response(accessToken: String?, refreshToken: String?): TokenResponse {
        val config = AuthorizationServiceConfiguration(
            Uri.parse("https://auth.example/authorize"), Uri.parse("https://auth.example/token")
        )
        val request = TokenRequest.Builder(config, "client")
            .setGrantType(net.openid.appauth.GrantTypeValues.REFRESH_TOKEN)
            .setRefreshToken("old")
            .build()
        return TokenResponse.Builder(request)
            .setAccessToken(accessToken)
            .setRefreshToken(refreshToken)
            .build()
    }

    private fun outcome(block: (AuthResponseHandler) -> Unit): Result<Any> {
        val capture = Capture()
        block(AuthResponseHandler(capture))
        return capture.result!!
    }

    @Test
    fun anAccessTokenWinsOtherwiseTheErrorOrAFailureIsReported() {
        val error = AuthorizationException.TokenRequestErrors.INVALID_GRANT
        // A token is success even when an exception comes along; the refresh token may be absent.
        assertEquals(SuccessResult(Tokens("at", null)),
            outcome { it.onTokenRequestCompleted(response("at", null), error) }.getOrNull())
        assertEquals(SuccessResult(Tokens("at", "rt")),
            outcome { it.onTokenRequestCompleted(response("at", "rt"), null) }.getOrNull())
        // Without a token the exception is reported, else a plain failure.
        assertEquals(ErrorResult(error),
            outcome { it.onTokenRequestCompleted(response(null, "rt"), error) }.getOrNull())
        assertEquals(FailureResult(), outcome { it.onTokenRequestCompleted(null, null) }.getOrNull())
        val thrown = outcome { it.onError("boom") }.exceptionOrNull()
        assertTrue(thrown is IllegalStateException && thrown.message == "boom")
    }
}
