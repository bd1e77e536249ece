package app.content

import android.util.Log
import api.ContentApi
import selbemex.EsimScreens
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class ContentClient(config: ContentConfig) {

    val baseUrl = "https://content-cdn.example/"

    suspend fun getContentByKey(key: String): Any? {
        Log.d("getContentByKey", createApi(baseUrl).toString())
        val response: Response<ResponseBody?>

        // Any exception from building the call or the request is returned wrapped instead of
        // thrown, so callers get either a body or a wrapped exception.
        response = try {
            createApi(baseUrl).fetchByKey(key)
        } catch (ex: Exception) {
            ex.printStackTrace()
            return EsimScreens.wrapException(ex)
        }


        if (response.isSuccessful) {
            // The body can be null even on success.
            return response.body()
        } else {
            // For a non-2xx response, the error body text becomes the exception message, or null
            // when there is no error body.
            return EsimScreens.wrapException(Exception(response.errorBody()?.string()))
        }
    }

    companion object {
        /**
         * Each call builds a new client with 10-second connect and read timeouts.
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
