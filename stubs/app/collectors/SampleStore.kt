// Stand-in for the session SDK's (solraren) sample store that app/collectors/StoreCollector drives
// (written nowhere in the first commit): kind 1 keeps each sample its source emits, kind 0 flushes
// them. There is no telemetry server here, so a flush drops the kept samples.
package app.collectors

import kotlinx.coroutines.flow.Flow

class SampleStore(val source: Source) {
    /** Where the samples come from. */
    fun interface Source {
        fun observe(): Flow<Any?>
    }

    /** Holds the kept samples until flushed. */
    class Config {
        val samples = mutableListOf<Any?>()

        fun flush() = samples.clear()
    }

    val config = Config()

    fun store(sample: Any?) {
        config.samples.add(sample)
    }
}
