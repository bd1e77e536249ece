/*
 * Walks a single source one element per next(), reading it by kind. Kinds 0 and 1 keep position as
 * the count left and read at length minus position, so they still run front to back. All other
 * kinds keep position as the next index, starting at 0. Kinds 3 to 6 return each primitive as its
 * unsigned counterpart, and only kind 8, a ViewGroup, supports remove().
 */
package app.dispatch

import android.view.ViewGroup
import buffers.IndexedBuffer
import iteration.IndexedCollection
import sources.IndexedSource
import java.util.NoSuchElementException

// Walks one of several indexed sources; [kind] selects how [source] is read.
class SourceIterator : MutableIterator<Any?> {
    /**
     * This constructor keeps position at 0, which suits kinds 2 and up; given kind 0 or 1 it
     * reports no elements at all.
     */
    constructor(kind: Int, source: Any?) {
        this.kind = kind
        this.source = source
    }

    constructor(source: IndexedBuffer) {
        kind = 1
        this.source = source
        this.position = source.count
    }

    constructor(source: Array<*>) {
        kind = 2
        this.source = source
        this.position = 0
    }

    var position = 0
    val source: Any?
    val kind: Int

    override fun hasNext(): Boolean {
        return when (kind) {
            0 -> {
                position > 0
            }

            1 -> {
                position > 0
            }

            2 -> {
                position < (source as Array<*>).size
            }

            3 -> position < (source as ByteArray).size
            4 -> position < (source as IntArray).size
            5 -> position < (source as LongArray).size
            6 -> position < (source as ShortArray).size
            7 -> position < (source as IndexedCollection).size()
            8 -> position < (source as ViewGroup).childCount
            else -> position < (source as IndexedSource).size()
        }
    }

    override fun next(): Any? {
        return when (kind) {
            0 -> {
                (source as AnnotatedText).let {
                    // Post-decrement makes k the count left before this call, so with length 3 the
                    // offsets read are 0, 1 and 2.
                    val k = position--
                    it.subSequence(it.length - k)
                }
            }

            1 -> {
                (source as IndexedBuffer).let {
                    // With count 3 this reads items[0], items[1] and items[2] as position drops 3,
                    // 2, 1.
                    val k = position--
                    it.items[it.count - k]
                }
            }

            2 -> {
                val s = source as Array<*>
                try {
                    s[position++]
                } catch (e: ArrayIndexOutOfBoundsException) {
                    // The failed read already advanced position, so it is stepped back and
                    // hasNext() stays false on further calls.
                    --position
                    throw NoSuchElementException(e.message)
                }
            }

            // Kinds 3 to 6 share one pattern, reinterpreting the same bits as unsigned, so a byte
            // of -1 comes back as 255.
            3 -> {
                val k = position
                // Bounds are checked before position moves, so a failed call leaves the iterator
                // unchanged.
                if (k >= (source as ByteArray).size) {
                    throw NoSuchElementException(k.toString())
                }
                position = k + 1
                (source as ByteArray)[k].toUByte()
            }

            4 -> {
                val k = position
                if (k >= (source as IntArray).size) {
                    throw NoSuchElementException(k.toString())
                }
                position = k + 1
                (source as IntArray)[k].toUInt()
            }

            5 -> {
                val k = position
                if (k >= (source as LongArray).size) {
                    throw NoSuchElementException(k.toString())
                }
                position = k + 1
                (source as LongArray)[k].toULong()
            }

            6 -> {
                val k = position
                if (k >= (source as ShortArray).size) {
                    throw NoSuchElementException(k.toString())
                }
                position = k + 1
                (source as ShortArray)[k].toUShort()
            }

            7 -> {
                if (!hasNext()) {
                    throw NoSuchElementException()
                }
                (source as IndexedCollection).get(position++)
            }

            8 -> {
                // getChildAt returns null past the last child, which is reported here as
                // IndexOutOfBoundsException after position has already moved on.
                val child = (source as ViewGroup).getChildAt(position++)
                child ?: throw IndexOutOfBoundsException()
            }

            else -> (source as IndexedSource).get(position++)
        }
    }

    override fun remove() {
        when (kind) {
            0 -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
            1 -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
            2 -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
            3 -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
            4 -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
            5 -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
            6 -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
            7 -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
            // Pre-decrement targets the child next() last returned. After it returns child 2,
            // position is 3, so index 2 is removed and position becomes 2, where the old child 3
            // now sits, and no child is skipped.
            8 -> {
                (source as ViewGroup).removeViewAt(--position)
            }

            else -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
        }
    }

    constructor(source: AnnotatedText) {
        kind = 0
        this.source = source
        this.position = source.length
    }
}
