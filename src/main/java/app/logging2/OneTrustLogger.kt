/*
 * Writes messages and exceptions through the log context's logger only while its data collection
 * is enabled, and hands each write to the logger's executor. Message timestamps are counted from
 * the logger's start time, and exceptions are written with a copy of their event's attributes.
 */
package app.logging2

import analytics.ConsentStatusChecker
import app.cache.BuildConfigWrapper
import app.network.ErrorInfo
import logging.LogContext

class OneTrustLogger(
    private val buildConfig: BuildConfigWrapper,
    val oneTrustService: ConsentStatusChecker,
    val logContext: LogContext
) {

    fun logMessage(message: String, attributes: LinkedHashMap<String, String>?) {
        val logger = logContext.logger
        if (logger.dataCollection.isEnabled()) {
            // Non-empty attributes are appended as a list of "key : value" entries, so message
            // "Save" with id=3 is written as "Save [id : 3]".
            if (attributes != null && attributes.isNotEmpty()) {
                val entries = attributes.map { "${it.key} : ${it.value}" }
                val text = "$message $entries"
                // Timestamps are relative to the logger's start time
                val timestamp = System.currentTimeMillis() - logger.startTime
                logger.workers.executor.submit { logger.writeToLog(timestamp, text) }
                // Returning here stops the bare message below from also being written.
                return
            }
            val timestamp = System.currentTimeMillis() - logger.startTime
            logger.workers.executor.submit { logger.writeToLog(timestamp, message) }
        }
    }

    fun logException(event: ErrorInfo) {
        val logger = logContext.logger
        if (logger.dataCollection.isEnabled()) {
            val exception = event.getException()
            // The attributes are copied into a new map before the write is queued.
            val attributes = HashMap<String, String>()
            for ((key, value) in event.getAttributes()) {
                attributes[key] = value
            }
            logger.workers.executor.submit { logger.writeException(exception, attributes) }
        }
    }

    companion object {
        @JvmStatic
        fun logMessageOnly(logger: OneTrustLogger, message: String) {
            logger.logMessage(message, null)
        }
    }
}

/** Logs an exception that carries no attributes of its own (the ErrorInfo overload takes the rest). */
fun OneTrustLogger.logException(exception: Exception) {
    logException(object : ErrorInfo {
        override fun getException(): Exception = exception
        override fun getAttributes(): Map<String, String> = emptyMap()
    })
}
