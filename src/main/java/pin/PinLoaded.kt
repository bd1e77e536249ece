package pin

data class PinLoaded(
    val subscriptionId: String,
    val pin: String?,
    val showCopiedToast: Boolean,
) : ContextExecutor() {
    /** Whether the copied toast shows (the name the customer-PIN screen reads). */
    val copied: Boolean get() = showCopiedToast

    /**
     * Labels the output "Loaded" rather than the class name.
     */
    override fun toString(): String =
        "Loaded(subscriptionId=$subscriptionId, pin=$pin, showCopiedToast=$showCopiedToast)"
}
