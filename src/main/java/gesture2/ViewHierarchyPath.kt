/*
 * Builds a path string once, at construction, for a Compose node hosted in a View. The path is the
 * formatted container view followed by the node segments collected by SharedHelpers, all joined
 * with >.
 */
package gesture2

import android.view.View
import bridge.ComposeBridgeTarget
import app.compat.CompositeViewFilter
import formatting.ViewIdFormatter
import app.consent.SharedHelpers
import tree.ComposeNode

class ViewHierarchyPath(containerView: View, startNode: ComposeNode) : ComposeBridgeTarget {

    val path: String

    init {
        // If no segments are collected, the result ends with a bare >, e.g. a formatted container
        // C gives C>.
        path = arrayOf(
            formatter.format(containerView),
            ArrayList<String>().also { SharedHelpers.collectPath(startNode, it) }.joinToString(">")
        ).joinToString(">")
    }

    override fun describe(): String {
        return path
    }

    companion object {
        @JvmField
        val formatter = ViewIdFormatter(CompositeViewFilter())
    }
}
