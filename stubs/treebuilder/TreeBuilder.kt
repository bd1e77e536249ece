// Stand-in for the session SDK's (solraren) tree builder: the tree under a root, given how to read
// a node's children.
package treebuilder

import androidx.compose.ui.semantics.SemanticsNode
import trees.TreeNode

fun buildTree(root: SemanticsNode, children: (SemanticsNode) -> List<SemanticsNode>): TreeNode =
    TreeNode(root, children(root).map { buildTree(it, children) })
