package locals

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import app.strings.AppStrings

/** The app's strings local under the name ComposeScreensKt and ContentLambda3 read: [key] is theme.LocalStrings. */
object LocalAppStrings {
    @JvmField
    val key: ProvidableCompositionLocal<AppStrings> = theme.LocalStrings

    /** The strings of the current composition. */
    val current: AppStrings
        @Composable @ReadOnlyComposable get() = key.current
}
