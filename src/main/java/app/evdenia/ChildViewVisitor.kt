/*
 * Lazily yields each direct child of a view group in index order, reading the child count once
 * when iteration starts.
 */
package app.evdenia

import android.view.View
import android.view.ViewGroup

internal object ChildViewVisitor {
    fun children(group: ViewGroup): Sequence<View> = sequence {
        val childViewCount = group.childCount
        var i = 0
        while (i < childViewCount) {
            yield(group.getChildAt(i))
            ++i
        }
    }
}
