// Stand-in for the session SDK's telemetry request recorder: named counters that
// `app.addons.ReceiverAdapter` 4 raises per request event. Nothing is sent.
package app.metrics.recorders

class RequestRecorder {
    val counters: MutableMap<String, Long> = HashMap()

    companion object {
        /** Adds [amount] to the counter [key] (a missing counter starts at 0). */
        @JvmStatic
        fun increment(counters: MutableMap<String, Long>, key: String, amount: Long) {
            counters[key] = (counters[key] ?: 0L) + amount
        }
    }
}
