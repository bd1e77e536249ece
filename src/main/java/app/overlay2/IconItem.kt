package app.overlay2

import kinds.IconKind
import styling.IconStyle

/**
 * Equality and copy() cover every constructor field, including drawable and source.
 */
data class IconItem(
    override val drawable: android.graphics.drawable.Drawable,
    override val source: ConnectionService,
    val kind: IconKind,
    val style: IconStyle?,
    val label: String?,
    val visible: Boolean,
    val enabled: Boolean,
) : ClickActionWrapper() {
}
