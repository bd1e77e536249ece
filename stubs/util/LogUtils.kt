// Stand-in for the consent SDK's (lansano) error log helper: the message and the exception's text at a level, to its logger.
package util

import com.lansano.otpublishers.headless.Internal.Log.OTLogger

object LogUtils {
    @JvmStatic
    fun logError(message: String, e: Throwable, level: Int, tag: String) {
        OTLogger.c(level, tag, message + e.message)
    }
}
