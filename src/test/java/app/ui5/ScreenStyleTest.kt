package app.ui5

import app.theme.AppColors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ScreenStyleTest {
    private val white = AppColors.white.value.toLong()
    private val transparent = AppColors.transparent.value.toLong()

    @Test
    fun maskBitsPickTheDefaultsOfOmittedArguments() {
        val default = ScreenStyle.Default
        assertFalse(default.includePadding)
        assertEquals(white, default.backgroundColor)
        assertFalse(default.darkIcons)
        assertFalse(default.includeBackground)
        assertEquals(transparent, default.statusBarColor)
        assertEquals(white, default.navBarColor)

        // No bit set: the given values stay, darkIcons is off and the nav bar is white.
        val given = ScreenStyle(true, 5L, false, 7L, 0)
        assertTrue(given.includePadding)
        assertEquals(5L, given.backgroundColor)
        assertEquals(7L, given.statusBarColor)
        assertFalse(given.darkIcons)

        // Bits 4, 8 and 0x10: dark icons, background on, white status bar.
        val all = ScreenStyle(false, 5L, false, 7L, 4 or 8 or 0x10)
        assertTrue(all.darkIcons)
        assertTrue(all.includeBackground)
        assertEquals(white, all.statusBarColor)
    }
}
