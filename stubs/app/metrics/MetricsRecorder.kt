// Stand-in for the session SDK's telemetry recorder: counts each (label, bucket) it is given.
// Nothing is sent.
package app.metrics

object MetricsRecorder {
    private val counts = HashMap<Pair<String, Int>, Int>()

    @JvmStatic
    @Synchronized
    fun record(label: String, bucket: Int) {
        val key = label to bucket
        counts[key] = (counts[key] ?: 0) + 1
    }

    @JvmStatic
    @Synchronized
    fun count(label: String, bucket: Int): Int = counts[label to bucket] ?: 0
}
