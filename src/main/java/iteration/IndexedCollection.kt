package iteration

/**
 * An indexed collection read by position, as app.dispatch.SourceIterator kind 7 walks it.
 */
interface IndexedCollection {
    fun size(): Int
    fun get(index: Int): Any?
}
