package usage

/**
 * State of the pay-as-you-go itemised usage screen: Idle before a filter is picked, then the
 * loading, error or Loaded state of the chosen filter. Only a state built for a filter reports it.
 */
abstract class ContactState {
    open fun filter(): UsageFilter? = null
}

/** No usage has been asked for yet. */
object Idle : ContactState() {
    override fun toString(): String = "Idle"
}
