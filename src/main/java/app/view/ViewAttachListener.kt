/*
 * Cleans up when a view leaves its window: the listener unregisters itself, takes the pre-draw
 * listener stored under the view id out of the map and detaches it from the observed view's tree
 * observer.
 */
package app.view

import android.view.View
import app.consent6.DependencyMap

class ViewAttachListener(
    val attachedView: View,
    val dependencyMap: DependencyMap,
    val viewId: Long,
    val observedView: View
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {
        //ignore
    }

    override fun onViewDetachedFromWindow(view: View) {
        attachedView.removeOnAttachStateChangeListener(this)

        dependencyMap.listeners.remove(viewId)?.also {
            observedView.viewTreeObserver?.removeOnPreDrawListener(it)

            dependencyMap.logger.log("View $viewId listener removed")
        }
    }
}
