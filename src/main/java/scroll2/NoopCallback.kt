package scroll2

/**
 * Default exposure listener, so the controller never holds a null callback.
 */
object NoopCallback : (Int, Int, Long) -> Unit {

    // Ignores exposure updates by default
    override fun invoke(x: Int, y: Int, time: Long) {
    }
}
