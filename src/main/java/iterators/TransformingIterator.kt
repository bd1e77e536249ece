package iterators

import app.subscriptions2.TransformingSequence

/** Iterator of a [TransformingSequence]: reads the source sequence and applies the transformer to each item. */
class TransformingIterator(private val owner: TransformingSequence) : Iterator<Any?> {
    private val source = owner.sequence.iterator()

    override fun hasNext(): Boolean = source.hasNext()

    override fun next(): Any? = owner.transformer.invoke(source.next())
}
