package entries

import androidx.compose.runtime.Composer
import items.ActionItems

/** Action entries for callers that pass their composer and changed flags themselves (`app.ui5.DispatchContent`). */
object ActionEntries {
    /** The same tappable row as [ActionItems.ActionItem]: the drawable [iconRes], [title] over [subtitle]. */
    @JvmStatic
    fun ActionEntry(iconRes: Int, changed: Int, onClick: () -> Unit, composer: Composer, title: String, subtitle: String) {
        ActionItems.ActionItem(iconRes, changed, onClick, composer, title, subtitle)
    }
}
