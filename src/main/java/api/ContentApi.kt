package api

import app.content.ContentResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** Retrofit API of the CMS content service: one entry by key, the entries of a kind, a number's segment. */
interface ContentApi {
    @GET("content/{key}")
    suspend fun fetchByKey(@Path("key") key: String): Response<ContentResponse?>

    @GET("content")
    suspend fun fetchByKind(@Query("kind") kind: String): Response<ContentResponse?>

    @GET("segments/{msisdn}")
    suspend fun fetchSegment(@Path("msisdn") msisdn: String): Response<ContentResponse?>
}
