package pool2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import pool2.ObjectPool

class ObjectPoolTest {
    @Test
    fun releaseAndAcquireKeepTheBoundAndOrder() {
        val pool = ObjectPool(2)
        val first = Any()
        val second = Any()
        assertTrue(pool.release(first))
        assertTrue(pool.release(second))
        // Full: a third instance is refused and not stored.
        assertFalse(pool.release(Any()))
        assertEquals(2, pool.size)
        // Last in, first out; an empty pool gives null.
        assertSame(second, pool.acquire())
        assertSame(first, pool.acquire())
        assertNull(pool.acquire())
    }

    @Test
    fun misuseIsRejected() {
        val pool = ObjectPool(4)
        val instance = Any()
        pool.release(instance)
        val again = runCatching { pool.release(instance) }.exceptionOrNull()
        assertTrue(again is IllegalStateException)
        assertEquals("Already in the pool!", again?.message)
        val empty = runCatching { ObjectPool(0) }.exceptionOrNull()
        assertTrue(empty is IllegalArgumentException)
    }
}
