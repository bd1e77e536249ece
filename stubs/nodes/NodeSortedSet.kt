@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_PROPERTY_TYPE")
// Stand-in for Compose UI's internal depth-sorted set of layout nodes (DepthSortedSet's TreeSet and
// its comparator), which app/eval/SessionAdapter kind 18 holds.
package nodes

import androidx.compose.ui.node.LayoutNode
import java.util.TreeSet

class NodeSortedSet(comparator: Comparator<LayoutNode>) : TreeSet<LayoutNode>(comparator)

object NodeOrdering {
    /** Shallower nodes first; nodes of one depth in identity-hash order. */
    @JvmField
    val byDepth: Comparator<LayoutNode> = Comparator { l1, l2 ->
        val depthDiff = l1.depth.compareTo(l2.depth)
        if (depthDiff != 0) depthDiff else l1.hashCode().compareTo(l2.hashCode())
    }
}
