// Stand-in for the session SDK's (solraren) result of a Compose hit test: the clickable semantics
// node that was touched.
package nodes

import androidx.compose.ui.semantics.SemanticsNode

class MatchedNode(val node: SemanticsNode)
