// Stand-in for the session SDK's (solraren) listener of the session-replay events of one capture.
package callbacks

import app.image2.ParentState
import app.view.ScreenCaptureResult

fun interface SrEventListener {
    fun onEvents(key: ParentState?, timeMillis: Long, capture: ScreenCaptureResult?, tags: List<*>?)
}
