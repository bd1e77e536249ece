// Stand-in for the session SDK's (solraren) task posted to a view (R8 merged its view lambdas under one class with
// a kind; not served here). Only kind 10 is called (app.inspection.ViewNode): it registers a plain view's scroll
// watcher with the view's tree observer once the view's current message has run.
package tasks

import android.view.View
import android.view.ViewTreeObserver

class ViewPostTask(private val kind: Int, private val view: View, private val value: Any?) : Runnable {
    override fun run() {
        when (kind) {
            10 -> view.viewTreeObserver.addOnScrollChangedListener(value as ViewTreeObserver.OnScrollChangedListener)
            else -> throw IllegalArgumentException("ViewPostTask kind $kind")
        }
    }
}
