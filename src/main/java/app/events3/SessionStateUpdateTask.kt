package app.events3

import app.norlavo.event.ScreenEvent
import executor.ExecutorTask
import state.SessionState

/**
 * type 0 casts the target to ConnectionService and other values to SessionService.
 */
class SessionStateUpdateTask(
    val to: Any,
    val timestamp: Long,
    val recordedData: List<@JvmSuppressWildcards Any>,
    val state: SessionState,
    val type: Int
) : ExecutorTask {
    override fun run() {
        when (type) {
            0 -> (to as ConnectionService).run {
                // Queued events, timestamp, published state and the screen event all change under
                // one lock.
                synchronized(lock) {
                    eventQueue.addEvents(recordedData)
                    recorderHolder.setTimestamp(timestamp)
                    this.publish(this.buildState(state))
                    recorderHolder.recorder.addEvents(listOf(ScreenEvent(timestamp)))
                    // While the monitor is active, the timer, counter and both panel lists are
                    // reset.
                    if (monitor.isActive()) {
                        sessionTimer.reset()
                        uiHolder.counterView.value.p(-1)
                        val panel = uiHolder.pair
                        panel.first.clear()
                        panel.second.clear()
                    }
                }
                // lastTimestamp is written after the lock is released.
                timeline.lastTimestamp = timestamp
            }

            else -> (to as SessionService).run {
                synchronized(lock) {
                    eventQueue.addEvents(recordedData)
                    recorderHolder.setTimestamp(timestamp)
                    publish(this.buildState(state))
                    recorderHolder.recorder.addEvents(listOf(ScreenEvent(timestamp)))
                    if (monitor.isActive()) {
                        sessionTimer.reset()
                        uiHolder.counterView.value.p(-1)
                        val panel = uiHolder.pair
                        panel.first.clear()
                        panel.second.clear()
                    }
                }
                timeline.lastTimestamp = timestamp
            }
        }
    }

}
