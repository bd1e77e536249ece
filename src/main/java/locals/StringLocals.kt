package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import app.strings.AppStrings
import app.strings.LocalAppStrings

/** The app's strings local as Java callers read it (StringLocals.localStrings); it is LocalAppStrings itself. */
object StringLocals {
    @JvmField
    val localStrings: ProvidableCompositionLocal<AppStrings> = LocalAppStrings
}
