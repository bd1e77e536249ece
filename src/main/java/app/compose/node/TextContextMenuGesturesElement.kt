/*
 * A modifier element that carries a pre-show context menu handler into a
 * TextContextMenuGesturesNode. The node is built with the handler, and the handler is replaced in
 * place on update. Equality and hash depend only on that handler's identity.
 */
package app.compose.node

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import app.coroutines.GestureHandler

internal class TextContextMenuGesturesElement(
    val onPreShowContextMenu: GestureHandler
) : ModifierNodeElement<TextContextMenuGesturesNode>() {
    override fun create() = TextContextMenuGesturesNode(onPreShowContextMenu)

    /**
     * Only the handler is swapped, so any other state the node holds survives recomposition.
     */
    override fun update(node: TextContextMenuGesturesNode) {
        node.onPreShowContextMenu = onPreShowContextMenu
    }

    override fun equals(other: Any?): Boolean {
        return (this === other) ||
            ((other as? TextContextMenuGesturesElement)?.let {
                    this.onPreShowContextMenu === it.onPreShowContextMenu
            } ?: false)
    }

    override fun hashCode(): Int {
        return onPreShowContextMenu.hashCode()
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "TextContextMenuGestures"
        properties["onPreShowContextMenu"] = onPreShowContextMenu
    }
}
