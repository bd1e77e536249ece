package app.ui5

import android.os.Build
import android.view.Window
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorModel
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.toArgb
import windowinsets.WindowHelper

/**
 * Sets the status bar and navigation bar colours, and tells the insets controller, when there is
 * one, whether each bar's content is light.
 */
class SystemBarsColorUpdater(
    val statusBarState: WindowHelper,
    val statusBarColor: Long,
    val lightContent: Boolean,
    val navigationBarColor: Long
) : Function0<Unit> {
    override fun invoke() {
        // accompanist-systemuicontroller's default transform (its private BlackScrimmed): a 30%
        // black scrim over the colour.
        val transformColorForLightContent = { original: Color -> Color(0f, 0f, 0f, 0.3f).compositeOver(original) }
        val window: Window? = statusBarState.window
        val insetsController = statusBarState.insetsController
        // The controller gets lightContent before the status bar colour is chosen, because the
        // colour check below reads the controller's isAppearanceLightStatusBars.
        if (insetsController != null) {
            insetsController.isAppearanceLightStatusBars = lightContent
        }
        // The colour goes through the transform only when lightContent is set and either there is
        // no controller or its isAppearanceLightStatusBars is false. Otherwise statusBarColor is used unchanged.
        if (window != null) {
            window.setStatusBarColor(
                Color((
                    if (lightContent && (insetsController == null || !insetsController.isAppearanceLightStatusBars)) transformColorForLightContent.invoke(
                        Color(statusBarColor.toULong())
                    ).value.toLong() else statusBarColor).toULong()
                ).toArgb()
            )
        }
        val colorSpace = Color(navigationBarColor.toULong()).colorSpace
        // The luminance below needs an RGB colour space. Any other space throws an
        // IllegalArgumentException with the space's model.
        if (!(
                colorSpace.model ==
                ColorModel.Rgb
            )
        ) {
            throw IllegalArgumentException("The specified color must be encoded in an RGB color space. The supplied color space is " +
                (
                    colorSpace.model
                )
            )
        }
        val p = (colorSpace as Rgb).eotf
        val rAsFloat =
            p(Color(navigationBarColor.toULong()).red.toDouble())
        val gAsFloat =
            p(Color(navigationBarColor.toULong()).green.toDouble())
        // Relative luminance of the navigation bar color
        val max4 =
            (rAsFloat * 0.2126 + gAsFloat * 0.7152 + p(Color(navigationBarColor.toULong()).blue.toDouble()) * 0.0722).toFloat()
        // A light navigation bar gets dark navigation icons
        val isLightControl =
            (max4.coerceAtLeast(0.0f).coerceAtMost(1.0f)) > 0.5f
        if (insetsController != null) {
            insetsController.isAppearanceLightNavigationBars = isLightControl
        }
        // This call is made only on API 29 and above, and only when there is a window.
        if (Build.VERSION.SDK_INT >= 29 && window != null) {
            window.isNavigationBarContrastEnforced = true
        }
        if (window != null) {
            // This follows the same rule as the status bar, but it is keyed on isLightControl and
            // the controller's isAppearanceLightNavigationBars.
            window.setNavigationBarColor(
                Color((
                    if (isLightControl && (insetsController == null || !insetsController.isAppearanceLightNavigationBars)) transformColorForLightContent.invoke(
                        Color(navigationBarColor.toULong())
                    ).value.toLong() else navigationBarColor).toULong()
                ).toArgb()
            )
        }
    }

}
