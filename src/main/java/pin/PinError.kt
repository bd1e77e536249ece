package pin

/** The PIN could not be fetched. */
object PinError : ContextExecutor() {
    override fun toString(): String = "Error"
}
