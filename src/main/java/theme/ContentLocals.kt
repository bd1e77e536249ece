package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import content.ContentCatalog

/** The composition local of the screens' content sections (`addons.ComposeHelpers` reads it as `LOCAL_CONTENT`). */
object ContentLocals {
    @JvmField
    val LOCAL_CONTENT: ProvidableCompositionLocal<ContentCatalog> = staticCompositionLocalOf { ContentCatalog() }
}
