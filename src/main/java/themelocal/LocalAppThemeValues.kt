package themelocal

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme.AppColors

/** The theme values the consent screens read: the palette's list text style, the button tokens and the extended header style. */
class AppThemeValues(
    val palette: Palette = Palette(),
    val buttons: Buttons = Buttons(),
    val extended: Extended = Extended(),
) {
    class Palette(val listStyle: TextStyle = TextStyle(fontSize = 16.sp, color = AppColors.bodyText))

    /** The button tokens; the screens take them but read none yet. */
    class Buttons

    class Extended(val headerStyle: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, color = AppColors.secondaryText))
}

/** The app's theme values; the default set applies unless a screen provides another. */
val LocalAppThemeValues = staticCompositionLocalOf { AppThemeValues() }
