package app.evdenia

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import pooling.ObjectPool

class VersionPoolTest {
    @Test
    fun recycledInstancesComeBackLastInFirstOut() {
        val recycler = Recycler(0)
        val first = recycler.obtain(ObjectPool(7)) as VersionPart
        val second = recycler.obtain(ObjectPool(7)) as VersionPart
        assertNotSame(first, second)
        recycler.recycle(first)
        recycler.recycle(second)
        assertSame(second, recycler.obtain(ObjectPool(7)))
        assertSame(first, recycler.obtain(ObjectPool(7)))
        // With the pool empty again the factory makes a new one.
        val third = recycler.obtain(ObjectPool(8))
        assertTrue(third is VersionConstraint)
    }

    private fun version(vararg parts: String, suffix: String? = null) = VersionConstraint().also { v ->
        v.parts = parts.map { p -> VersionPart().also { it.value = p } }
        v.suffix = suffix?.let { s -> VersionPart().also { it.value = s } }
    }

    @Test
    fun partsCompareNumericallyOrByTextAndShortVersionsArePadded() {
        assertTrue(version("1", "10").compareWith(version("1", "9"), 0) > 0)
        // "10a" is not a number, so the text order puts it before "9".
        assertTrue(version("10a").compareWith(version("9"), 0) < 0)
        assertEquals(0, version("1", "2").compareWith(version("1", "2", "0"), 0))
        assertEquals(0, version("1", "*").compareWith(version("1", "7"), 0))
        assertTrue(version("1", "3").compareWith(version("1", "2", "5"), 0) > 0)
        // A missing suffix reads as "0".
        assertTrue(version("1", suffix = "2").compareWith(version("1"), 0) > 0)
    }
}
