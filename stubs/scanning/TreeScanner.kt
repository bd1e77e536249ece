// Stand-in for the session SDK's view-tree scanner (kind says which of its merged scanners it
// was): walks the views that pass the filter, skipping views not shown unless visitInvisible.
package scanning

import android.view.View
import android.view.ViewGroup
import app.compat.ViewFilter
import roots.RootResolver
import visitors.ViewVisitor

class TreeScanner(
    val kind: Int,
    private val callback: (View) -> Unit,
    val viewFilter: ViewFilter,
    private val visitInvisible: Boolean,
    val rootResolver: RootResolver = RootResolver(),
) {
    fun scan(root: ViewGroup) {
        val filter = ViewFilter { view, parent -> (visitInvisible || view.visibility == View.VISIBLE) && viewFilter.matches(view, parent) }
        ViewVisitor(kind, callback, filter).visit(root)
    }
}
