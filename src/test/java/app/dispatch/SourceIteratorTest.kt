package app.dispatch

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Test

class SourceIteratorTest {
    @Test
    fun unsignedArrayKindsBoxAsUnsignedAndFailPastTheEndWithoutMoving() {
        val bytes = SourceIterator(3, byteArrayOf(-1))
        assertEquals(255.toUByte(), bytes.next())
        assertFalse(bytes.hasNext())
        try {
            bytes.next()
            fail()
        } catch (e: NoSuchElementException) {
            assertEquals("1", e.message)
        }
        assertEquals(1, bytes.position)
        assertEquals(listOf(4294967295u), SourceIterator(4, intArrayOf(-1)).asSequence().toList())
    }

    @Test
    fun arraysAreReadOnlyAndAFailedReadLeavesThePosition() {
        val it = SourceIterator(arrayOf("a"))
        assertEquals("a", it.next())
        try {
            it.next()
            fail()
        } catch (e: NoSuchElementException) {
        }
        assertEquals(1, it.position)
        try {
            it.remove()
            fail()
        } catch (e: UnsupportedOperationException) {
        }
    }
}
