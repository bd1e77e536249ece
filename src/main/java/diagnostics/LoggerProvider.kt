package diagnostics

import android.util.Log

/** The app's logger for navigation results. */
object LoggerProvider {
    val log = Logger("MultiScreenResult")

    class Logger(private val tag: String) {
        /** Notes that a result could not be delivered because its target left the back stack. */
        fun info() {
            Log.i(tag, "source route not on the back stack; result dropped")
        }
    }
}
