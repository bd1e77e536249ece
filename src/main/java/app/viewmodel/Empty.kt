package app.viewmodel

/**
 * Creation extras without any entries: what MutableCreationExtras starts from by default.
 */
object Empty : CreationExtras() {
    override fun get(key: Key<*>): Any? = null
}
