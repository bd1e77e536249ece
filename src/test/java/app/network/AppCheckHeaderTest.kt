package app.network

import android.graphics.Typeface
import analytics.ConsentStatusChecker
import androidx.test.core.app.ApplicationProvider
import app.cache.BuildConfigWrapper
import app.handler.AppCheckRepo
import app.logging2.OneTrustLogger
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import kotlinx.coroutines.runBlocking
import logging.LogContext
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AppCheckHeaderTest {
    private val logContext = LogContext()
    private val logger = OneTrustLogger(
        BuildConfigWrapper(deviceVersionCode = 35),
        ConsentStatusChecker(
            OTPublishersHeadlessSDK(ApplicationProvider.getApplicationContext()),
            Typeface.DEFAULT,
            Typeface.DEFAULT_BOLD,
        ),
        logContext,
    )
    private val interceptor = AppCheckInterceptor(AppCheckRepo(), logger)

    private fun drain() {
        logContext.logger.workers.executor.submit {}.get(5, TimeUnit.SECONDS)
    }

    @Test
    fun failedTokenIsLoggedAndTheRequestGoesOutWithoutTheHeader() {
        var sent: Request? = null
        val client = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .addInterceptor { chain ->
                sent = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(200).message("OK").body("".toResponseBody()).build()
            }
            .build()

        val response = client.newCall(Request.Builder().url("https://api.example/x").build()).execute()

        assertEquals(200, response.code)
        assertNull(sent!!.header("X-Firebase-AppCheck"))
        drain()
        assertEquals(1, logContext.logger.exceptions.size)
    }

    @Test
    fun emitterAddsTheBearerHeaderOnlyForATokenAndLogsOnlyErrors() = runBlocking {
        val withToken = Request.Builder().url("https://api.example/x")
        AppCheckEmitter(interceptor, withToken).emit(SuccessResult("abc"))
        assertEquals("Bearer abc", withToken.build().header("X-Firebase-AppCheck"))

        val afterError = Request.Builder().url("https://api.example/x")
        AppCheckEmitter(interceptor, afterError).emit(ErrorResult(IllegalStateException("no token")))
        val afterFailure = Request.Builder().url("https://api.example/x")
        AppCheckEmitter(interceptor, afterFailure).emit(FailureResult())
        assertNull(afterError.build().header("X-Firebase-AppCheck"))
        assertNull(afterFailure.build().header("X-Firebase-AppCheck"))

        drain()
        val lines = logContext.logger.lines.map { it.substringAfter(' ') }
        assertEquals(listOf("AppCheckHeaderAdded [Length : 3]", "AppCheckHeaderNotAdded"), lines)
        assertTrue(logContext.logger.exceptions.isEmpty())
    }
}
