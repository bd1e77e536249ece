package app.ui5

import android.app.Activity
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.toArgb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import windowinsets.WindowHelper

@RunWith(RobolectricTestRunner::class)
class SystemBarsColorUpdaterTest {
    private fun helper(): WindowHelper {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        return WindowHelper(activity.window.decorView, activity.window)
    }

    @Test
    fun navigationBarIconsFollowTheBarsLuminance() {
        val light = helper()
        SystemBarsColorUpdater(light, Color.Black.value.toLong(), true, Color.White.value.toLong()).invoke()
        assertTrue(light.insetsController!!.isAppearanceLightStatusBars)
        assertTrue(light.insetsController!!.isAppearanceLightNavigationBars)
        // The controller takes the light icons, so neither colour is scrimmed.
        assertEquals(Color.Black.toArgb(), light.window!!.statusBarColor)
        assertEquals(Color.White.toArgb(), light.window!!.navigationBarColor)
        assertTrue(light.window!!.isNavigationBarContrastEnforced)

        val dark = helper()
        SystemBarsColorUpdater(dark, Color.White.value.toLong(), false, Color.Black.value.toLong()).invoke()
        assertFalse(dark.insetsController!!.isAppearanceLightStatusBars)
        assertFalse(dark.insetsController!!.isAppearanceLightNavigationBars)
        assertEquals(Color.Black.toArgb(), dark.window!!.navigationBarColor)
    }

    @Test
    fun aNavigationColourOutsideRgbIsRejected() {
        val lab = Color(50f, 0f, 0f, 1f, ColorSpaces.CieLab).value.toLong()
        assertThrows(IllegalArgumentException::class.java) {
            SystemBarsColorUpdater(helper(), Color.White.value.toLong(), false, lab).invoke()
        }
    }
}
