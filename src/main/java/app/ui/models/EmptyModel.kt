package app.ui.models

/** The subscriptions screen's state before anything has been loaded. */
object EmptyModel : ContextExecutor() {
    override fun toString(): String = "EmptyModel"
}
