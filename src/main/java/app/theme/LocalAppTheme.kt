package app.theme

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The theme values screens read from [LocalAppTheme]: icons and text styles. */
class AppThemeValues(
    val icons: Icons = Icons(),
    val typography: Typography = Typography(),
) {
    class Icons(val close: ImageVector = androidx.compose.material.icons.Icons.Filled.Close)

    class Typography(val body: Body = Body()) {
        class Body(val regular: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, color = AppColors.bodyText))
    }
}

/** The app's theme values; the default set applies unless a screen provides another. */
val LocalAppTheme = staticCompositionLocalOf { AppThemeValues() }
