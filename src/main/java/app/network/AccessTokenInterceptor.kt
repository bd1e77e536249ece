/*
 * Adds the stored access token to each request as an access_token query parameter, after first
 * giving the token manager a chance to refresh it. When no tokens are stored, the request is sent
 * unchanged.
 */
package app.network

import auth.TokenManager
import auth.Tokens
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class AccessTokenInterceptor(
    private val tokenRepo: TokenManager
) : Interceptor {

    private suspend fun getAccessToken(): Tokens? {
        // let discards the refresh result, so tokens are always read back from encrypted storage.
        return tokenRepo.refreshIfNeeded().let { tokenRepo.encryptedStorage.loadTokens() }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        val urlBuilder = chain.request().url.newBuilder()
        val accessToken = runBlocking { getAccessToken() }
        if (accessToken != null) {
            urlBuilder.addQueryParameter("access_token", accessToken.accessToken)
            requestBuilder.url(urlBuilder.build())
        }
        return chain.proceed(requestBuilder.build())
    }
}
