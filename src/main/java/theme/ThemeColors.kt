package theme

import app.theme.AppColors

/** The theme colours that `accordion/ContentLambda.kt` reads: the screen background is the app's. */
object ThemeColors {
    val background = AppColors.BACKGROUND
}
