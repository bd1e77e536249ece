package app.sim.ui

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Text sizes as TextUnit: a packed long whose high half is the unit (0x1_0000_0000 = sp) and whose
 * low half is the float value's bits. Java reads the packed long.
 */
object FontUtils {
    @JvmStatic
    @JvmName("packInt")
    fun packInt(value: Int): TextUnit = value.sp

    @JvmStatic
    @JvmName("sp")
    fun sp(value: Int): TextUnit = value.sp

    /** [value] packed with [unitType] (e.g. 4294967296L for sp). */
    @JvmStatic
    fun packFloatBits(value: Float, unitType: Long): Long = unitType or (value.toRawBits().toLong() and 0xFFFFFFFFL)
}
