package app.check

import app.check.DynamicVariable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DynamicVariableTest {
    @Test
    fun outOfRangeValuesAreClampedNotRejected() {
        assertEquals(0L, DynamicVariable(-5L, "v").size)
        assertEquals(4294967295L, DynamicVariable(4294967296L, "v").size)
        assertEquals(4294967295L, DynamicVariable(4294967295L, "v").size)
        assertEquals(42L, DynamicVariable(42L, "v").size)
        assertEquals("v", DynamicVariable(42L, "v").key)
    }
}
