package app.sim.ui

import androidx.compose.ui.unit.TextUnitType
import org.junit.Assert.assertEquals
import org.junit.Test

class FontUtilsTest {
    @Test
    fun packsValueAndUnitAsComposeReadsThem() {
        val packed = FontUtils.packFloatBits(16f, 4294967296L)
        assertEquals(1L, packed ushr 32)
        assertEquals(16f, java.lang.Float.intBitsToFloat(packed.toInt()))
        // a negative value keeps its sign bits in the low half only
        assertEquals(1L, FontUtils.packFloatBits(-2.5f, 4294967296L) ushr 32)
        val sp = FontUtils.packInt(16)
        assertEquals(TextUnitType.Sp, sp.type)
        assertEquals(16f, sp.value)
    }
}
