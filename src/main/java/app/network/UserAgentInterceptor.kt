/*
 * Adds a User-Agent header to every outgoing request. The header combines a fixed app and build
 * string with the device version code from the build config wrapper, and the request is then
 * passed on down the chain.
 */
package app.network

import app.cache.BuildConfigWrapper
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(
    private val buildConfigWrapper: BuildConfigWrapper
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()

        // Construct the User-Agent
        val versionCode = buildConfigWrapper.deviceVersionCode
        val userAgent = "carrierapp/6.25.0 (com.example.carrier; build:12859; Android $versionCode)"

        builder.addHeader("User-Agent", userAgent)

        return chain.proceed(builder.build())
    }
}
