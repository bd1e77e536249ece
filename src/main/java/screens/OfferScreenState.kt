package screens

/** The state of an offer screen. */
sealed interface ScreenState

/** Nothing to show. */
class EmptyScreenState : ScreenState

/** The loaded offer ([offers.ActiveOffer] or [offers.InactiveOffer]). */
data class LoadedScreenState(val offer: Any) : ScreenState
