// Stand-in for the session SDK's (solraren) Compose hit test: the nodes whose window bounds hold a
// point, parents before their children.
package hittesting

import android.graphics.Point
import trees.TreeNode

fun collectNodesAt(out: ArrayList<TreeNode>, tree: TreeNode, point: Point) {
    val bounds = tree.node?.boundsInWindow
    if (bounds == null || bounds.contains(androidx.compose.ui.geometry.Offset(point.x.toFloat(), point.y.toFloat()))) {
        if (tree.node != null) out.add(tree)
        for (child in tree.children) collectNodesAt(out, child, point)
    }
}
