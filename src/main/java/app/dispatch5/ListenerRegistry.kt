package app.dispatch5

/** The observers told of each write to a state object; [lock] guards the list while they run. */
object ListenerRegistry {
    @JvmField val lock = Any()
    @JvmField val listeners = ArrayList<(Any?) -> Unit>()
}
