/*
 * Before each draw, marks the capture stored under the view id as dirty when the weakly held view
 * has been invalidated; returning true never cancels the draw.
 */
package app.view

import android.view.View
import android.view.ViewTreeObserver
import app.consent6.DependencyMap
import java.lang.ref.WeakReference

class ViewPreDrawListener(
    val viewRef: WeakReference<View>,
    val dependencyMap: DependencyMap,
    val viewId: Long,
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        viewRef.get()?.takeIf { it.isDirty() }?.let {
            (dependencyMap.captures.get(viewId))?.also { currentCapture -> currentCapture.dirty = true }
        }

        return true
    }
}
