package util

import logging.Logger

/** Helpers that ResumableTask calls. */
object Helpers {
    /**
     * The checkout's authentication id from what the checkout page returned (ResumableTask 1, 10 and 12 send
     * it as MakePaymentTransactionDto/BuyPlanTransactionPostDto's authenticationId). The first commit's body
     * is lost: the value is passed on as it is (a guess).
     */
    @JvmStatic
    fun sanitize(value: String): String? = value

    /** Logs [message] with [error] on the session SDK's [logger] (ResumableTask 20). */
    @JvmStatic
    fun logError(logger: Any?, message: String, error: Throwable) {
        (logger as Logger).logError(message, error)
    }
}
