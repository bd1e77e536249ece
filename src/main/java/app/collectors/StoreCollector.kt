/*
 * Runs one store job: kind 0 flushes the owner's config, and any other kind stores each observed
 * item until the flow ends.
 */
package app.collectors

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class StoreCollector(private val kind: Int, private val owner: SampleStore) {

    suspend fun execute() {
        when (kind) {
            0 -> owner.config.flush()
            else -> owner.source.observe().onEach(owner::store).collect()
        }
    }
}
