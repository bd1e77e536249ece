/*
 * Holds its view only weakly and exposes forView, which runs a block with the view as receiver or
 * returns null once the view is collected; refresh relies on it.
 */
package scroll2

import android.view.View
import app.evdenia.CoroutineScopeHolder
import watcher.LayoutInfo
import java.lang.ref.WeakReference

internal abstract class ViewScrollWatcher(view: View, debouncer: CoroutineScopeHolder) : LayoutInfo(debouncer) {
    val viewRef = WeakReference<View?>(view)

    fun <R> forView(block: View.() -> R): R? {
        val view = viewRef.get()
        if (view != null) {
            return block.invoke(view)
        } else {
            return null
        }
    }

    // Only refreshes while the watched view is still alive
    final override fun refresh() {
        forView { super.refresh() }
    }
}
