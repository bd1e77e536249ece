// Stand-in for the crash-reporting SDK's analytics event logger (origin, name, parameters).
package crashanalytics

import android.os.Bundle

fun interface CrashEventLogger {
    fun logEvent(origin: String, name: String, params: Bundle?)
}
