// Stand-in for the logging library's list of planted loggers (Timber's forest) as
// app/logging/CsLogger reads it.
package o00

import timber.log.Timber

object LoggerRegistry {
    val loggers: List<Timber.Tree>
        get() = Timber.forest()
}
