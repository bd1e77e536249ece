/*
 * Keeps one insertion-ordered map that holds view model initializers keyed by class and window
 * callbacks keyed by view. Initializers are added once per class and bundled into a
 * ViewModelFactory in the order they were added. detachView removes a view's callbacks and
 * unregisters their listeners. getVisibleViews returns the tracked views that can currently be
 * drawn, ordered by elevation.
 */
package animation

import android.view.View
import android.view.ViewStub
import app.viewmodel.ViewModelFactory
import app.viewmodel.ViewModelInitializer
import callback.wrapWindowCallback
import collections.CollectionUtils
import functions.OneArgFunction
import lookup.WindowLookup
import reflection.ClassKey
import java.util.LinkedHashMap

class ViewCallbackRegistry(kind: Int) {

    val listeners = LinkedHashMap<Any, Any>()

    fun addInitializer(clazz: ClassKey, initializer: OneArgFunction) {
        // A second initializer for the same class fails with IllegalArgumentException instead of
        // replacing the first.
        require(clazz !in listeners) {
            "A `initializer` with the same `clazz` has already been added: ${clazz.displayName()}."
        }
        listeners[clazz] = ViewModelInitializer(clazz, initializer)
    }

    fun getInitializers(): ViewModelFactory {
        return ViewModelFactory(*listeners.values.map { it as ViewModelInitializer }.toTypedArray())
    }

    fun detachView(view: View) {
        // The removal and the unregistering both happen while holding the map's lock.
        synchronized(listeners) {
            (listeners.remove(view) as WindowCallbacks?)?.let { callbacks ->
                view.viewTreeObserver.removeOnGlobalLayoutListener(callbacks.globalLayoutListener.value)
                view.viewTreeObserver.removeOnPreDrawListener(callbacks.preDrawListener.value)

                // The window listener is removed only when the view still resolves to a window;
                // otherwise only the tree observers are cleared.
                WindowLookup.getWindow(view)
                    ?.wrapWindowCallback()
                    ?.type
                    ?.remove(callbacks.windowListener.value)
            }
        }
    }

    fun getVisibleViews(): List<Any> {
        // Views that have no window, are not VISIBLE, have zero size, have near-zero alpha or are
        // ViewStubs are dropped. The rest are sorted lowest elevation first.
        return CollectionUtils.sortedWith(CollectionUtils.snapshot(listeners.keys.filter { view ->
            (view as View).isAttachedToWindow &&
                    view.visibility == View.VISIBLE &&
                    view.width > 0 &&
                    view.height > 0 &&
                    view.alpha >= 0.001 &&
                    view !is ViewStub
        }), OrderComparator(kind = 0))
    }
}
