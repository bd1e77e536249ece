package app.netcache

import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class CacheEntryTest {
    private val stored = "100\n250\n1\n2\nContent-Type: text/plain\nCache-Control: max-age=60\n"

    @Test
    fun readsWhatItWritesLineForLine() {
        val entry = CacheEntry(Buffer().writeUtf8(stored))
        assertEquals(100L, entry.sentRequestMillis)
        assertEquals(250L, entry.receivedResponseMillis)
        assertTrue(entry.isTls)
        assertEquals("text/plain", entry.contentType)
        assertEquals("max-age=60", entry.cacheControl)

        val out = Buffer()
        entry.writeTo(out)
        assertEquals(stored, out.readUtf8())

        // any positive number counts as TLS, zero does not
        assertTrue(CacheEntry(Buffer().writeUtf8("1\n2\n7\n0\n")).isTls)
        assertFalse(CacheEntry(Buffer().writeUtf8("1\n2\n0\n0\n")).isTls)
    }

    @Test
    fun aDamagedEntryFailsToLoad() {
        try {
            CacheEntry(Buffer().writeUtf8("1x\n2\n0\n0\n"))
            fail("a time that is not a number must not load")
        } catch (expected: NumberFormatException) {
        }
        try {
            CacheEntry(Buffer().writeUtf8("1\n2\n0\n1\nno colon here\n"))
            fail("a header line without a colon must not load")
        } catch (expected: IllegalArgumentException) {
        }
    }
}
