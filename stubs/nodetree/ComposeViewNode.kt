// Stand-in for the session SDK's (solraren) Compose node view: its child nodes and its semantics
// node (configuration entries and bounds in the root).
package nodetree

import accessibility.AccessibleNode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsPropertyKey

abstract class ComposeViewNode : AccessibleNode {
    abstract fun children(): List<AccessibleNode>

    abstract fun semanticsNode(): NodeSemantics?

    class NodeSemantics(private val node: SemanticsNode) {
        fun config(): Config = Config(node.config.associate { it.key to it.value })

        fun boundsInRoot(): Rect = node.boundsInRoot
    }

    class Config(val props: Map<SemanticsPropertyKey<*>, Any?>)
}
