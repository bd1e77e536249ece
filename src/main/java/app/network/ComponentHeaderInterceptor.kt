/*
 * Tags every outgoing request with an X-Component header whose value is android, then passes it
 * down the chain.
 */
package app.network

import okhttp3.Interceptor
import okhttp3.Response

class ComponentHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        request.addHeader("X-Component", "android")
        return chain.proceed(request.build())
    }
}
