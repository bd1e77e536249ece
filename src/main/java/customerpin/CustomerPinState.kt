package customerpin

/** The customer-service PIN screen's state. */
sealed class CustomerPinState

object CustomerPinLoading : CustomerPinState()

object CustomerPinError : CustomerPinState()

/** The line's PIN ([pin] is hidden behind dots until [revealed]); [copied] shows the copied toast. */
data class CustomerPinLoaded(
    val actualPin: String?,
    val revealed: Boolean = false,
    val copied: Boolean = false,
) : CustomerPinState() {
    val pin: String? get() = if (revealed) actualPin else actualPin?.let { "\u2022".repeat(it.length) }
}
