package app.ui5

/** What a screen shows when its content could not be loaded. */
object ContentError : LoadingState() {
    override fun toString(): String = "Error"
}
