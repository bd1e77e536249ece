// Stand-in for the session SDK's (solraren) screen listener: what a screen-size change is reported
// through (a px-to-dp converter, a logger, the event context and the reservoir events go to).
package observer

import logging.Logger2

interface ScreenListener {
    val displayConverter: DisplayConverter
    val logger: Logger2
    val eventContext: Any?
    val reservoir: Reservoir

    fun interface DisplayConverter {
        fun pxToDp(px: Int): Int
    }

    fun interface Reservoir {
        fun send(event: Any)
    }
}
