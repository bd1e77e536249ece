// Stand-ins for the session SDK's (solraren) semantics helpers: a node is clickable when it carries
// an on-click action.
package semantics

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import nodes.MatchedNode

fun SemanticsNode.toClickableNode(): MatchedNode? =
    if (config.contains(SemanticsActions.OnClick)) MatchedNode(this) else null

/** The first clickable node depth-first from this one, this one included. */
fun SemanticsNode.findClickableNode(): MatchedNode? =
    toClickableNode() ?: children.firstNotNullOfOrNull { it.findClickableNode() }
