package selbemex

import logging.Logger2

/** Helpers shared by the session SDK's components. */
object EsimScreens {
    /** Logs [message] with [error] as an error of the component that owns [logger]. */
    @JvmStatic
    fun logError(logger: Logger2, message: String, error: Throwable?) {
        logger.error(message, error)
    }
}
