/*
 * Fetches content over HTTP through a Retrofit interface and turns each outcome into a Kotlin
 * Result. Each request builds a new client through createApi, with 10-second connect and read
 * timeouts, against the base URL read once when the object is constructed. A thrown exception
 * becomes a failure holding that exception. A non-2xx response becomes a failure whose message is
 * the error body text, and a 2xx response becomes a success carrying the body, which may be null.
 */
package app.content

import android.util.Log
import api.ContentApi
import app.cache.BuildConfigWrapper
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class ContentClient(config: ContentConfig) {

    val baseUrl = BuildConfigWrapper.contentBaseUrl

    suspend fun getContentByKey(key: String): Result<ContentResponse?> {
        Log.d("getContentByKey", createApi(baseUrl).toString())
        val response: Response<ContentResponse?>

        response = try {
            createApi(baseUrl).fetchByKey(key)
        } catch (ex: Exception) {
            ex.printStackTrace()
            // This return exits the whole function, so response is only assigned when the call
            // completed without throwing.
            return Result.failure(ex)
        }


        if (response.isSuccessful) {
            return Result.success(response.body())
        } else {
            // If errorBody is null, the wrapped Exception has a null message.
            return Result.failure(Exception(response.errorBody()?.string()))
        }
    }

    /**
     * The API receives the enum's string, for example "banner" for BANNER.
     */
    suspend fun getContentByKind(kind: ContentKind): Result<ContentResponse?> = fetch { it.fetchByKind(kind.value) }

    suspend fun getSegmentContent(msisdn: String): Result<ContentResponse?> = fetch { it.fetchSegment(msisdn) }

    // The same handling as getContentByKey: a body on success, else the wrapped exception.
    private suspend fun fetch(call: suspend (ContentApi) -> Response<ContentResponse?>): Result<ContentResponse?> {
        val response = try {
            call(createApi(baseUrl))
        } catch (ex: Exception) {
            ex.printStackTrace()
            return Result.failure(ex)
        }
        return if (response.isSuccessful) Result.success(response.body())
        else Result.failure(Exception(response.errorBody()?.string()))
    }

    enum class ContentKind(val value: String) {
        BANNER("banner")
    }

    companion object {
        /**
         * Each call creates a new OkHttpClient and Retrofit instance, and nothing is cached
         * between requests.
         */
        fun createApi(baseUrl: String): ContentApi = Retrofit.Builder()
            .client(
                OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build())
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(ContentApi::class.java)
    }
}
