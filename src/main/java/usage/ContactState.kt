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

/** The chosen filter's usage is being read (an empty result state). */
object Loading : ContactState() {
    override fun toString(): String = "Loading"
}

/** The chosen filter's usage could not be read (an error or a failure). */
object LoadFailed : ContactState() {
    override fun toString(): String = "LoadFailed"
}
