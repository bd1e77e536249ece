package app.logging2

import android.graphics.Typeface
import analytics.ConsentStatusChecker
import androidx.test.core.app.ApplicationProvider
import app.cache.BuildConfigWrapper
import app.network.ErrorInfo
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import logging.LogContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class OneTrustLoggerTest {
    private fun loggerWith(context: LogContext) = OneTrustLogger(
        BuildConfigWrapper(deviceVersionCode = 35),
        ConsentStatusChecker(
            OTPublishersHeadlessSDK(ApplicationProvider.getApplicationContext()),
            Typeface.DEFAULT,
            Typeface.DEFAULT_BOLD,
        ),
        context,
    )

    private fun LogContext.drain() {
        logger.workers.executor.submit {}.get(5, TimeUnit.SECONDS)
    }

    @Test
    fun writesMessagesAndExceptionsOnlyWhileCollectionIsOn() {
        val context = LogContext()
        val logger = loggerWith(context)

        logger.logMessage("msg", linkedMapOf("a" to "1", "b" to "2"))
        OneTrustLogger.logMessageOnly(logger, "plain")
        val failure = IllegalStateException("boom")
        logger.logException(object : ErrorInfo {
            override fun getException(): Exception = failure
            override fun getAttributes(): Map<String, String> = mapOf("code" to "500")
        })
        context.drain()
        assertEquals(listOf("msg [a : 1, b : 2]", "plain"), context.logger.lines.map { it.substringAfter(' ') })
        assertEquals(listOf(failure to mapOf("code" to "500")), context.logger.exceptions)

        context.logger.dataCollection.enabled = false
        logger.logMessage("dropped", null)
        context.drain()
        assertEquals(2, context.logger.lines.size)
        assertTrue(context.logger.lines.none { it.endsWith("dropped") })
    }
}
