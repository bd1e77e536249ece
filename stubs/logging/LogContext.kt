// Stand-in for the crash reporter's component (Firebase Crashlytics' core, which no registry here
// serves): the logger that OneTrustLogger writes custom log lines and non-fatal exceptions to.
// Lines and exceptions are kept in memory and echoed to logcat; nothing is sent anywhere.
package logging

import android.util.Log
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class LogContext(val logger: Logger = Logger()) {

    /** Turns the collection of crash reports and log lines on or off (the user's consent). */
    fun setEnabled(enabled: Boolean) {
        logger.dataCollection.enabled = enabled
    }

    class DataCollection(@Volatile var enabled: Boolean = true) {
        fun isEnabled(): Boolean = enabled
    }

    class Workers(val executor: ExecutorService = Executors.newSingleThreadExecutor())

    class Logger(
        val dataCollection: DataCollection = DataCollection(),
        val workers: Workers = Workers(),
        val startTime: Long = System.currentTimeMillis(),
    ) {
        /** Lines as "timestamp message", in the order written. */
        val lines: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())
        val exceptions: MutableList<Pair<Throwable?, Map<String, String>>> =
            java.util.Collections.synchronizedList(mutableListOf())

        fun writeToLog(timestamp: Long, message: String) {
            lines.add("$timestamp $message")
            Log.d("CrashLog", message)
        }

        fun writeException(exception: Throwable?, attributes: Map<String, String>) {
            exceptions.add(exception to attributes)
            Log.w("CrashLog", "non-fatal $attributes", exception)
        }
    }
}
