package app.events3

/** A callback a scheduled task holds until its timer fires. */
fun interface EventCallback {
    fun onEvent()
}
