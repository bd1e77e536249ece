package pin

data class PinLoaded(
    val subscriptionId: String,
    val pin: String?,
    val showCopiedToast: Boolean,
) : ContextExecutor() {

    /**
     * Labels the output "Loaded" rather than the class name.
     */
    override fun toString(): String =
        "Loaded(subscriptionId=$subscriptionId, pin=$pin, showCopiedToast=$showCopiedToast)"
}
