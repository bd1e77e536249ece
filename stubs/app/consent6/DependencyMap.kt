// Stand-in for the session SDK's view-capture recorder (solraren): the pre-draw listener of each
// observed view and the latest capture of each, keyed by view id, with the recorder's logger; as a
// node of a captured-target chain (app.consent6.ConsentTaskHolder) it holds one view weakly and the next node.
package app.consent6

import android.view.View
import android.view.ViewTreeObserver
import app.view.ViewListenerCache
import logging.Logger2

class DependencyMap {
    val logger = Logger2("ViewRecorder")
    val listeners: MutableMap<Long, ViewTreeObserver.OnPreDrawListener> = HashMap()
    val captures = ViewListenerCache(this)
    @JvmField var viewRef: java.lang.ref.WeakReference<View>? = null
    @JvmField var next: DependencyMap? = null
}
