package app.viewmodel

/**
 * @param initialExtras the initial values for this [MutableCreationExtras].
 */
class MutableCreationExtras(initialExtras: CreationExtras = Empty) : CreationExtras() {

    init {
        // Copies the entries once, so later puts on either container leave the other unchanged.
        extras.putAll(initialExtras.extras)
    }

    /**
     * Returns the element with the given [key] from the creation extras.
     * @param key The key of the element to retrieve.
     * @return The element associated with the given [key]
     */
    override fun get(key: Key<*>): Any? = extras[key]
}
