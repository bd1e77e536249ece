package text

/** Text helpers of `accordion/ContentLambda` kind 8. */
object TextFormatting {
    /** The last digits of [accountNumber] (guess: four, or the whole value when shorter). */
    @JvmStatic
    fun tail(accountNumber: String): String = accountNumber.takeLast(4)
}
