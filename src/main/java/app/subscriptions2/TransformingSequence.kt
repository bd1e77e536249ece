package app.subscriptions2

import functions.OneArgFunction
import iterators.TransformingIterator

/**
 * Iteration delegates to TransformingIterator, which receives this whole wrapper.
 */
class TransformingSequence(
    @JvmField val sequence: IterableWrapper,
    @JvmField val transformer: OneArgFunction,
) : IterableWrapper {
    override fun iterator(): Iterator<Any?> = TransformingIterator(this)
}
