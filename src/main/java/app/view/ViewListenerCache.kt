/*
 * Holds up to 250 view captures keyed by view id. When an entry is evicted or removed without a
 * replacement, the pre-draw listener stored under that id is unhooked from the view if the view is
 * still alive.
 */
package app.view

import android.util.LruCache
import app.consent6.DependencyMap

class ViewListenerCache(
    val dependencyMap: DependencyMap,
) : LruCache<Long, ViewCapture>(250) {

    override fun entryRemoved(evicted: Boolean, key: Long, oldValue: ViewCapture, newValue: ViewCapture?) {
        if (newValue == null)
            try {
                dependencyMap.listeners.remove(key)?.also { listener ->
                    oldValue.viewRef.get()?.also { view ->
                        view.viewTreeObserver?.removeOnPreDrawListener(listener)

                        dependencyMap.logger.log("View listener replaced")
                    }
                }
            } catch (e: Throwable) {
                // Listener cleanup is best effort.
            }
    }
}
