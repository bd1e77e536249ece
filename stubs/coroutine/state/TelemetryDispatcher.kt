// Stand-in for the session SDK's (solraren) telemetry dispatcher that app/consent2/SuspendActions
// cases 26, 27 and 29 flush (written nowhere in the first commit). There is no telemetry server
// here, so a flush drops the records it holds.
package coroutine.state

class TelemetryDispatcher {
    /** Records waiting for the next flush. */
    val pending = mutableListOf<Any?>()

    fun dispatch(record: Any?) {
        pending.add(record)
    }

    fun flush() = pending.clear()
}
