package app.strings

import androidx.compose.runtime.ProvidableCompositionLocal

/** The texts of all screens: the app's strings local itself (`theme.LocalStrings`, AppStrings unless a screen provides others). */
val LocalAppStrings: ProvidableCompositionLocal<AppStrings> = theme.LocalStrings
