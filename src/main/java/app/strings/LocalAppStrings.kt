package app.strings

import androidx.compose.runtime.staticCompositionLocalOf

/** The texts of all screens; PlanScreenText.content unless a screen provides others. */
val LocalAppStrings = staticCompositionLocalOf<AppStrings> { PlanScreenText.content }
