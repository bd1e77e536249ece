// Stand-in for the consent SDK's (lansano) error logger: the message and the caught exception at a
// log level under a tag, to logcat through the SDK's logger.
package app.logging

import com.lansano.otpublishers.headless.Internal.Log.OTLogger

object ErrorLogger {
    @JvmStatic
    fun log(message: String, error: Throwable, level: Int, tag: String) {
        OTLogger.c(level, tag, message + error.message)
    }
}
