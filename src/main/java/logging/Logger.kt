package logging

import android.util.Log

/** A logger that writes to logcat under its tag. [tree] is the app's shared one. */
open class Logger(tag: String?) {
    val tag: String = tag ?: "Logger"

    fun log(message: String) { Log.d(tag, message) }
    fun debug(message: String) { Log.d(tag, message) }
    fun debug(message: String, error: Throwable?) { Log.d(tag, message, error) }
    fun info(message: String) { Log.i(tag, message) }
    fun warn(message: String) { Log.w(tag, message) }
    fun warn(message: String, error: Throwable?) { Log.w(tag, message, error) }
    fun error(message: String) { Log.e(tag, message) }
    fun error(message: String, error: Throwable?) { Log.e(tag, message, error) }
    fun e(message: String) { Log.e(tag, message) }
    fun logError(message: String, error: Throwable?) { Log.e(tag, message, error) }

    companion object {
        @JvmField val tree = Logger("App")

        /** Static form used by the web-view bridge: [message] at the given logcat [level], with [error] if any. */
        @JvmStatic fun log(message: String, error: Throwable?, level: Int) {
            Log.println(level, "Logger", if (error == null) message else message + "\n" + Log.getStackTraceString(error))
        }
    }
}
