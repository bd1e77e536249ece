// Stand-in for the session SDK's action event task: built from a captured view snapshot
// (ViewSnapshot.buildBlock) and run by the event pipeline, which logs it.
package app.billing2

import java.util.logging.Logger

abstract class CrashReporterTask(val receiver: Any?) {
    abstract fun log()

    fun execute() {
        log()
    }

    companion object {
        @JvmField
        val LOGGER: Logger = Logger.getLogger("CrashReporterTask")
    }
}
