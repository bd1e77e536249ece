package pin

/** State of the PIN screen: Loading until the PIN has been fetched, then a PinLoaded. */
abstract class ContextExecutor {
    object Loading : ContextExecutor() {
        override fun toString(): String = "Loading"
    }
}
