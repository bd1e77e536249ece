package app.theme

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The theme values screens read from [LocalAppTheme]: icons, text styles, colours and shared words. */
class AppThemeValues(
    val icons: Icons = Icons(),
    val typography: Typography = Typography(),
    val colors: AppColors = AppColors,
    val strings: Strings = Strings(),
) {
    class Icons(val close: ImageVector = androidx.compose.material.icons.Icons.Filled.Close)

    class Typography(
        val body: Body = Body(),
        /** A dialog's or bottom sheet's title. */
        val dialogTitle: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold, color = AppColors.bodyText),
    ) {
        class Body(val regular: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, color = AppColors.bodyText))
    }

    class Strings(val billing: Billing = Billing()) {
        class Billing(val loading: String = "Please wait...")
    }
}

/** The app's theme values; the default set applies unless a screen provides another. */
val LocalAppTheme = staticCompositionLocalOf { AppThemeValues() }
