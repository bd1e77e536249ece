package app.locals

import androidx.compose.runtime.ProvidableCompositionLocal
import app.strings.AppStrings

/** The composition locals that the screen holders read: [strings] is the app's strings (theme.LocalStrings). */
object AppLocals {
    @JvmField
    val strings: ProvidableCompositionLocal<AppStrings> = theme.LocalStrings
}
