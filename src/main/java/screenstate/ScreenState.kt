package screenstate

/** A screen's load state: still pending, or ready (possibly busy with an action, or holding its error). */
sealed class ScreenState

object PendingState : ScreenState()

class ReadyState(val error: Throwable? = null, val isBusy: Boolean = false) : ScreenState()
