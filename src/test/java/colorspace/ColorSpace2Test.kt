package colorspace

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ColorSpace2Test {
    private open class Space(id: Int, name: String, model: Long) : ColorSpace2(id, name, model) {
        override fun packColor(r: Float, g: Float, b: Float): Long = 0L
        override fun unpackComponent(c: Float, component: Float, colorSpace: Float): Float = 0f
        override fun getMinValue(v: Int): Float = 0f
        override fun getMaxValue(v: Int): Float = 1f
        override fun convert(r: Float, g: Float, b: Float, a: Float, destinationSpace: ColorSpace2): Long = 0L
    }

    private class OtherSpace(id: Int, name: String, model: Long) : Space(id, name, model)

    @Test
    fun nameAndIdAreCheckedAndEqualityNeedsTheSameClassIdNameAndModel() {
        assertThrows(IllegalArgumentException::class.java) { Space(0, "", ColorModels.Rgb) }
        assertThrows(IllegalArgumentException::class.java) { Space(64, "sRGB", ColorModels.Rgb) }
        assertEquals(Space(-1, "sRGB", ColorModels.Rgb), Space(-1, "sRGB", ColorModels.Rgb))
        assertNotEquals(Space(1, "sRGB", ColorModels.Rgb), Space(1, "sRGB", ColorModels.Xyz))
        assertNotEquals(Space(1, "sRGB", ColorModels.Rgb), OtherSpace(1, "sRGB", ColorModels.Rgb))
        assertEquals("sRGB (id=1, model=Rgb)", Space(1, "sRGB", ColorModels.Rgb).toString())
    }
}
