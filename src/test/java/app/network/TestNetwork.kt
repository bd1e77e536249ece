package app.network

import analytics.ConsentStatusChecker
import android.graphics.Typeface
import androidx.test.core.app.ApplicationProvider
import app.cache.BuildConfigWrapper
import app.logging2.OneTrustLogger
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import logging.LogContext
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** A Retrofit call that answers at once with a fixed response: the fake APIs of the repository tests return it. */
class FakeCall<T>(private val response: Response<T>) : Call<T> {
    override fun enqueue(callback: Callback<T>) = callback.onResponse(this, response)
    override fun execute(): Response<T> = response
    override fun isExecuted() = true
    override fun cancel() {}
    override fun isCanceled() = false
    override fun clone(): Call<T> = FakeCall(response)
    override fun request(): Request = Request.Builder().url("https://api.example.test/").build()
    override fun timeout(): Timeout = Timeout.NONE
}

/** The call handler the repositories take, logging through the real logger (Robolectric tests only). */
fun testApiCallHandler(): ApiCallHandler = ApiCallHandler(
    OneTrustLogger(
        BuildConfigWrapper(deviceVersionCode = 35),
        ConsentStatusChecker(OTPublishersHeadlessSDK(ApplicationProvider.getApplicationContext()), Typeface.DEFAULT, Typeface.DEFAULT_BOLD),
        LogContext(),
    )
)
