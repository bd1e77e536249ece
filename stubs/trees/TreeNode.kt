// Stand-in for the session SDK's (solraren) tree of captured semantics nodes.
package trees

import androidx.compose.ui.semantics.SemanticsNode

class TreeNode(val node: SemanticsNode?, val children: List<TreeNode>)
