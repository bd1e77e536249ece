@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.compose.node

import androidx.compose.foundation.text.contextmenu.modifier.showTextContextMenuOnSecondaryClick
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.ModifierNodeElement
import app.coroutines.GestureHandler

/**
 * The node of [TextContextMenuGesturesElement]: opens the text context menu on a secondary click,
 * running [onPreShowContextMenu] first. The gesture handling is foundation's own node (private to
 * its file), built from the element of `Modifier.showTextContextMenuOnSecondaryClick` and
 * delegated to; a new handler is passed on through that element's update.
 */
internal class TextContextMenuGesturesNode(onPreShowContextMenu: GestureHandler) : DelegatingNode() {
    private val gestures: Modifier.Node = delegate(gesturesElement(onPreShowContextMenu).create())

    var onPreShowContextMenu: GestureHandler = onPreShowContextMenu
        set(value) {
            field = value
            gesturesElement(value).update(gestures)
        }

    private fun gesturesElement(handler: GestureHandler): ModifierNodeElement<Modifier.Node> =
        Modifier.showTextContextMenuOnSecondaryClick(handler) as ModifierNodeElement<Modifier.Node>
}
