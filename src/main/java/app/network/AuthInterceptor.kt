/*
 * Attaches a Bearer Authorization header built from the session's stored tokens, refreshing first.
 * When no tokens load, it clears the session and sends the request without the header. The
 * SessionManager comes through the Lazy provider on each use.
 */
package app.network

import auth.SessionManager
import auth.Tokens
import kotlinx.coroutines.runBlocking
import app.logging.CsLogger
import okhttp3.Interceptor
import okhttp3.Response
import dagger.Lazy as BiometricsBackedStorage

class AuthInterceptor(
    private val authProvider: BiometricsBackedStorage<SessionManager>
) : Interceptor {

    private suspend fun getAuthToken(): Tokens? {
        CsLogger.logDebug()
        val session = authProvider.get()
        session.refreshToken()
        val authToken = session.authRepo.encryptedStorage.loadTokens()
        CsLogger.logDebug()
        return authToken
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        val authToken = runBlocking { getAuthToken() }
        if (authToken != null) {
            request.addHeader("Authorization", "Bearer ${authToken.accessToken}")
        } else {
            authProvider.get().clearSession()
        }
        return chain.proceed(request.build())
    }

    companion object {
        /**
         * Exposes the private token lookup as a static suspend function for Java callers.
         */
        @JvmStatic
        suspend fun getAuthToken(interceptor: AuthInterceptor): Tokens? = interceptor.getAuthToken()
    }
}
