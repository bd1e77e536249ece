package billing.open

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class OpenFlagsTest {
    @Test
    fun copyKeepsTheFieldsWhoseMaskBitIsSetAndTakesTheOthers() {
        val source = OpenFlags(true, true, true, true, true)
        // Mask 5 keeps whatForOpen (1) and buyMonthOpen (4); the other three come from the arguments.
        assertEquals(
            OpenFlags(true, false, true, false, false),
            OpenFlags.`copy$default`(source, false, false, false, false, false, 5),
        )
        assertEquals(source, OpenFlags.`copy$default`(source, false, false, false, false, false, 31))
        assertEquals(OpenFlags(false, false, false, false, false), OpenFlags.`copy$default`(source, false, false, false, false, false, 0))
        // Every flag counts for equality.
        assertNotEquals(OpenFlags(true, true, true, true, false), source)
    }
}
