/*
 * Adds an X-Firebase-AppCheck header to each request, blocking the OkHttp thread while the
 * repository produces a token. A failed lookup is logged and the request goes out without the
 * header.
 */
package app.network

import app.handler.AppCheckRepo
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import app.logging2.OneTrustLogger
import app.logging2.logException

class AppCheckInterceptor(
    private val appCheckRepo: AppCheckRepo,
    @JvmField val crashlyticsService: OneTrustLogger
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()

        // The flow emits once, so collect runs once and at most one header is added. The
        // repository is invoked with false.
        runBlocking {
            // Flow emitting just once with our token
            flow { emit(appCheckRepo(false)) }.collect { appCheckToken ->
                appCheckToken.onSuccess { token ->
                    requestBuilder.addHeader("X-Firebase-AppCheck", token)
                }.onError { error ->
                    crashlyticsService.logException(error)
                }
            }
        }

        return chain.proceed(requestBuilder.build())
    }
}
