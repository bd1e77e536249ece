package sources

/**
 * An indexed source read by position, as app.dispatch.SourceIterator's last kind walks it.
 */
interface IndexedSource {
    fun size(): Int
    fun get(index: Int): Any?
}
