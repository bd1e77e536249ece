// Stand-in for the session SDK's (NorlaVo) registry that R8 merged under this name: the running
// SDK instance (null until the SDK starts, which it never does here) and the queue its events go to.
package app.replay

import app.events.EventQueue

object ViewNodeFactory {
    @JvmField
    @Volatile
    var instance: Any? = null

    @JvmField
    val eventQueue = EventQueue()
}
