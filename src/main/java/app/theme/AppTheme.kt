package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

private val LightColors = lightColorScheme(
    primary = AppColors.primary,
    onPrimary = AppColors.white,
    secondary = AppColors.accent,
    onSecondary = AppColors.white,
    background = AppColors.screenBackground,
    onBackground = AppColors.textPrimary,
    surface = AppColors.surface,
    onSurface = AppColors.onSurface,
    error = AppColors.error,
    outline = AppColors.outline,
)

private val DarkColors = darkColorScheme(
    primary = AppColors.accent,
    onPrimary = AppColors.white,
    secondary = AppColors.accent,
    background = Color(0xFF121216),
    surface = Color(0xFF1E1E24),
    onSurface = AppColors.white,
    error = AppColors.error,
)

/** The app's Material theme around [content]; the screens pass darkTheme = false. */
@Composable
fun AppTheme(darkTheme: Boolean, content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = if (darkTheme) DarkColors else LightColors, content = content)
}

/** Entry points of the theme for callers that hold a composer of their own. */
object AppTheme {
    @JvmStatic
    @Composable
    fun ThemedContent(darkTheme: Boolean, content: @Composable () -> Unit) {
        AppTheme(darkTheme, content)
    }

    /** The theme called with an explicit composer and changed flags (content as a composable lambda). */
    @JvmStatic
    fun appTheme(darkTheme: Boolean, content: (Composer, Int) -> Any?, composer: Composer, changed: Int) {
        val themed: @Composable () -> Unit = { AppTheme(darkTheme) { content(currentComposer, 0) } }
        @Suppress("UNCHECKED_CAST")
        (themed as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @JvmStatic
    fun Themed(darkTheme: Boolean, content: (Composer, Int) -> Any?, composer: Composer, changed: Int) {
        appTheme(darkTheme, content, composer, changed)
    }
}
