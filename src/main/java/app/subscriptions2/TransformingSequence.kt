/*
 * Wraps another IterableWrapper together with a one-argument function. Each iterator call builds a
 * new TransformingIterator over this object.
 */
package app.subscriptions2

import kotlin.jvm.functions.Function1 as OneArgFunction
import iterators.TransformingIterator

class TransformingSequence(
    @JvmField val sequence: IterableWrapper<*>,
    @JvmField val transformer: OneArgFunction<Any?, Any?>,
) : IterableWrapper<Any?> {
    override fun iterator(): Iterator<Any?> = TransformingIterator(this)
}
