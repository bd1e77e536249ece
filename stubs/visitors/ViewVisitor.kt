// Stand-in for the session SDK's view-tree visitor (R8-merged in the SDK; kind says which merged
// visitor it was): hands each view that passes the filter, parents first, to the callback.
package visitors

import android.view.View
import android.view.ViewGroup
import app.compat.ViewFilter

class ViewVisitor(val kind: Int, private val callback: (View) -> Unit, private val filter: ViewFilter) {
    fun visit(root: View?) {
        if (root == null || !filter.matches(root, root.parent as? ViewGroup)) return
        callback(root)
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) visit(root.getChildAt(i))
        }
    }
}
