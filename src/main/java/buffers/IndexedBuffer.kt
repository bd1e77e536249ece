package buffers

/**
 * A buffer of [count] items in [items], walked front to back by app.dispatch.SourceIterator kind 1.
 */
interface IndexedBuffer {
    val count: Int
    val items: Array<Any?>
}
