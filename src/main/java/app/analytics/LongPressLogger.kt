package app.analytics

import app.billing2.CrashReporterTask

class LongPressLogger(receiver: PropertyReceiver) : CrashReporterTask(receiver) {
    /**
     * Path is read once, when this logger is constructed from the receiver.
     */
    val path: String = receiver.path

    override fun log() {
        // Only the part after the ">" separator is reported
        LOGGER.info("Long press - Target: {Last view info: ${path.substring(path.lastIndexOf(">") + 1)}}")
    }
}
