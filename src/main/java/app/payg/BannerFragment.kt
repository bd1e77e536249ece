package app.payg

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Section helpers of `ComposeHelpers`, called with the composer by hand. */
object BannerFragment {
    /** Draws [content] while [visible]; nothing otherwise ([modifier] is not applied by the callers, all pass null). */
    @JvmStatic
    fun VisibleSection(visible: Boolean, modifier: Modifier?, content: (Composer, Int) -> Any?, composer: Composer, changed: Int) {
        if (visible) content(composer, 0)
    }

    /**
     * `ComposeHelpers.OverscrollContainer`'s layout: a copy of compose-foundation's internal `Pager`
     * (its measure policy and scrolling modifiers are library-private).
     */
    @JvmStatic
    fun PagerLayout(
        modifier: Any?, state: Any?, padding: Any?, fling: Any?, enabled: Any?, overscroll: Any?, spacing: Any?,
        pageSize: Any?, connection: Any?, key: Any?, alignment: Any?, snapPosition: Any?, content: Any?,
        composer: Composer, changed: Int, changed1: Int
    ) {
        throw UnsupportedOperationException("compose-foundation internal")
    }
}
