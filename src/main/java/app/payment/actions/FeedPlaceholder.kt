package app.payment.actions

/** The fed screen before its data is there: still loading, or failed to load. */
class FeedPlaceholder private constructor(private val kind: String) : PaymentActionOption_Base() {
    override fun toString(): String = kind

    companion object {
        @JvmField
        val loading = FeedPlaceholder("Loading")

        @JvmField
        val error = FeedPlaceholder("Error")
    }
}
