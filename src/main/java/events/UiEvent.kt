package events

/**
 * A one-off event of the dashboard state (`app.payg.ComposeHelpers.ViewModelScreen`): shown once,
 * then marked handled so later compositions skip it.
 */
open class UiEvent {
    private var handled = false

    fun isHandled(): Boolean = handled

    fun markHandled() {
        handled = true
    }
}

/** An event that shows [message] to the user. */
class MessageEvent(val message: String) : UiEvent()
