/*
 * Wraps one source as an Iterable, with kind choosing how iterator() reads it: an IndexedBuffer
 * walked by SourceIterator, an array, a supplier invoked anew on each iterator() call, or
 * otherwise an IterableWrapper.
 */
package app.dispatch

import app.subscriptions2.IterableWrapper
import buffers.IndexedBuffer
import kotlin.jvm.functions.Function0 as Action
import iteration.IteratorWrapper

class IterableSource(kind: Int, source: Any?) : Iterable<Any?> {
    override operator fun iterator(): Iterator<Any?> {
        return when (kind) {
            0 -> SourceIterator(source as IndexedBuffer)
            1 -> (source as Array<*>).iterator()
            2 -> IteratorWrapper((source as Action<*>).invoke() as Iterator<Any>)
            else -> (source as IterableWrapper<*>).iterator()
        }
    }

    val kind: Int
    val source: Any?

    init {
        this.kind = kind
        this.source = source
    }
}
