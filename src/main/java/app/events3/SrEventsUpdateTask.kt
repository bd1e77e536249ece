package app.events3

import executor.ExecutorTask
import state.SessionState

class SrEventsUpdateTask(
    val to: Any,
    val srEvents: List<@JvmSuppressWildcards Any>,
    val state: SessionState,
    val type: Int
) : ExecutorTask {
    /**
     * Adding events and publishing the rebuilt state share one lock; type 0 targets
     * ConnectionService.
     */
    override fun run() {
        when (type) {
            0 -> (to as ConnectionService).run {
                synchronized(lock) {
                    eventQueue.addEvents(srEvents)
                    publish(this.buildState(state))
                }
            }

            else -> (to as SessionService).run {
                synchronized(lock) {
                    eventQueue.addEvents(srEvents)
                    publish(this.buildState(state))
                }
            }
        }

    }
}
