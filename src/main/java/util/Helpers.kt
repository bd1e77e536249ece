package util

import logging.Logger
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/** Helpers that ResumableTask calls. */
object Helpers {
    /**
     * The checkout's authentication id from what the checkout page returned (ResumableTask 1, 10 and 12 send
     * it as MakePaymentTransactionDto/BuyPlanTransactionPostDto's authenticationId): the returned address's
     * `authenticationId` parameter (a guess at its name: the field it is sent as), or the value as it is when it is no
     * such address.
     */
    @JvmStatic
    fun sanitize(value: String): String? = value.toHttpUrlOrNull()?.queryParameter("authenticationId") ?: value

    /** Logs [message] with [error] on the session SDK's [logger] (ResumableTask 20). */
    @JvmStatic
    fun logError(logger: Any?, message: String, error: Throwable) {
        (logger as Logger).logError(message, error)
    }
}
