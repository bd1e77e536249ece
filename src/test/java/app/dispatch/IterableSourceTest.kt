package app.dispatch

import buffers.IndexedBuffer
import org.junit.Assert.assertEquals
import org.junit.Test

class IterableSourceTest {
    @Test
    fun bufferIsWalkedFrontToBackAndAnActionGivesEachPassANewIterator() {
        val buffer = object : IndexedBuffer {
            override val count = 2
            override val items: Array<Any?> = arrayOf("a", "b", "unused")
        }
        assertEquals(listOf("a", "b"), IterableSource(0, buffer).toList())

        var calls = 0
        val fromAction = IterableSource(2, { calls++; listOf(1, 2).iterator() })
        assertEquals(listOf(1, 2), fromAction.toList())
        assertEquals(listOf(1, 2), fromAction.toList())
        assertEquals(2, calls)
    }
}
