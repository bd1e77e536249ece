// Stand-in for the session SDK's (solraren) event factory: builds the event of a given kind for an
// event context. Only kind 5, the screen-size event, is asked for here.
package events

import app.analytics.ScreenEvent

fun createEvent(context: Any?, kind: Int): Any = when (kind) {
    5 -> ScreenEvent()
    else -> throw IllegalArgumentException("Unknown event kind $kind")
}
