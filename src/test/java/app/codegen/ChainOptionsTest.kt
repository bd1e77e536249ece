package app.codegen

import app.codegen.ChainOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class ChainOptionsTest {
    @Test
    fun maskBitsOverrideTheArguments() {
        val parent = ChainOptions(false, false, false, false, false, null, false, null, null, 0)
        // 1, 2 and 64 force true; 4, 8 and 16 force false; 512 clears wrapped.
        val forced = ChainOptions(false, false, true, true, true, parent, false, null, null, 1 or 2 or 4 or 8 or 16 or 64 or 512)
        assertEquals(listOf(true, true, false, false, false, true, false),
            listOf(forced.enabled, forced.visible, forced.hovered, forced.pressed, forced.selected, forced.checked, forced.wrapped))
        assertSame(parent, forced.parent)

        // 32 clears parent; 128 and 256 then point start and end at that (null) parent.
        val cleared = ChainOptions(true, true, true, true, true, parent, true, parent, parent, 32 or 128 or 256)
        assertNull(cleared.parent)
        assertNull(cleared.start)
        assertNull(cleared.end)
        assertEquals(true, cleared.wrapped)

        // Without 32, 128 and 256 point start and end at the given parent.
        val linked = ChainOptions(false, false, false, false, false, parent, false, null, null, 128 or 256)
        assertSame(parent, linked.start)
        assertSame(parent, linked.end)
    }

    @Test
    fun defaultNestsAnInstanceWithEveryBitSet() {
        val default = ChainOptions.DEFAULT
        assertEquals(true, default.checked)
        assertEquals(false, default.wrapped)
        val nested = default.parent
        assertSame(nested, default.start)
        assertSame(nested, default.end)
        assertEquals(listOf(true, true, false, false, false, true, false),
            listOf(nested.enabled, nested.visible, nested.hovered, nested.pressed, nested.selected, nested.checked, nested.wrapped))
        assertNull(nested.parent)
    }
}
