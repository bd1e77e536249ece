package iteration

/**
 * An iterator that hands out the elements of [iterator] unchanged; app.dispatch.IterableSource kind 2
 * wraps each new iterator its action makes in one.
 */
class IteratorWrapper(private val iterator: Iterator<Any>) : Iterator<Any?> {
    override fun hasNext(): Boolean = iterator.hasNext()

    override fun next(): Any? = iterator.next()
}
