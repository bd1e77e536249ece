package app.viewmodel

import app.viewmodel.CreationExtras
import app.viewmodel.Empty
import app.viewmodel.MutableCreationExtras
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MutableCreationExtrasTest {
    private object Name : CreationExtras.Key<String>
    private object Other : CreationExtras.Key<String>

    @Test
    fun copiesTheInitialEntriesOnce() {
        val first = MutableCreationExtras()
        assertNull(first.get(Name))
        assertEquals(Empty, first)
        first.extras[Name] = "a"
        val second = MutableCreationExtras(first)
        assertEquals("a", second.get(Name))
        assertEquals(first, second)
        // Later puts on either side stay on that side.
        second.extras[Other] = "b"
        first.extras[Name] = "c"
        assertNull(first.get(Other))
        assertEquals("a", second.get(Name))
    }
}
