// Stand-in for the session SDK's (solraren) uncaught-exception handler. There is no crash server
// here: while error analysis is on, a crash is logged with the app's identity; the handler that
// was installed before always gets the crash next.
package crash2

import concurrency.AppCoroutineScope
import logging.Logger2
import settings.SettingsStore

class CrashHandler(
    val defaultHandler: Thread.UncaughtExceptionHandler?,
    val app: ApplicationData,
    val scope: AppCoroutineScope,
    val settings: SettingsStore,
) : Thread.UncaughtExceptionHandler {
    private val logger = Logger2("CrashHandler")

    override fun uncaughtException(thread: Thread, error: Throwable) {
        if (settings.errorAnalysisEnabled()) {
            logger.logError("Uncaught exception in ${app.packageName} ${app.versionName} (${app.versionCode})", error)
        }
        defaultHandler?.uncaughtException(thread, error)
    }
}
