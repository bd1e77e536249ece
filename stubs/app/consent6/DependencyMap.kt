// Stand-in for the session SDK's view-capture recorder (solraren): the pre-draw listener of each
// observed view and the latest capture of each, keyed by view id, with the recorder's logger.
package app.consent6

import android.view.ViewTreeObserver
import app.view.ViewListenerCache
import logging.Logger2

class DependencyMap {
    val logger = Logger2("ViewRecorder")
    val listeners: MutableMap<Long, ViewTreeObserver.OnPreDrawListener> = HashMap()
    val captures = ViewListenerCache(this)
}
