package common

/** Argument checks of the JSON helpers, message first. */
object Checks {
    /** Gives [value], or throws a NullPointerException with [message] when it is null. */
    @JvmStatic
    fun <T> requireNonNull(message: String, value: T?): T = value ?: throw NullPointerException(message)
}
