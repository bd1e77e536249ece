package theme

import androidx.compose.runtime.staticCompositionLocalOf
import app.strings.AppStrings

/** The app's strings for the composables under it. */
val LocalStrings = staticCompositionLocalOf { AppStrings() }
