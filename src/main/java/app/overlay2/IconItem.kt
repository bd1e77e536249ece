/*
 * Holds a drawable together with the Coil image request, data source and optional memory-cache key
 * it came with, plus a label and visible and enabled flags.
 */
package app.overlay2

import coil.decode.DataSource as IconKind
import coil.memory.MemoryCache.Key as IconStyle
import coil.request.ImageRequest as ConnectionService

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
