/*
 * A modifier element that gives a TextContextMenuDataNode its builder lambda. create also adds an
 * ActionDispatcher, wrapped in a ContextMenuActionHolder, as a delegate of the node. update
 * replaces only the builder, so the delegate added at creation stays with the node for its whole
 * life.
 */
package app.compose.node

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import app.coroutines.DispatchLambda
import app.dispatch5.ActionDispatcher

internal class TextContextMenuDataElement(
    val builder: DispatchLambda
) : ModifierNodeElement<TextContextMenuDataNode>() {
    override fun create(): TextContextMenuDataNode {
        val node = TextContextMenuDataNode()
        node.provider = builder
        // The dispatcher holds a reference to the node it serves. The holder set as its callback
        // must be added as a delegate before the node is returned.
        val dispatcher = ActionDispatcher(2, node)
        val action = ContextMenuActionHolder()
        action.callback = dispatcher
        node.addDelegate(action)
        return node
    }

    override fun update(node: TextContextMenuDataNode) {
        node.provider = builder
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "addTextContextMenuDataComponentsWithResources"
        properties["builder"] = builder
    }

    /**
     * Elements match only when they hold the same builder instance. A newly created lambda on each
     * recomposition is a mismatch and triggers update.
     */
    override fun equals(other: Any?): Boolean {
        return (this === other) ||
            ((other as? TextContextMenuDataElement)?.let {
                this.builder === it.builder
            } ?: false)
    }

    override fun hashCode(): Int {
        return builder.hashCode()
    }
}
