package app.scope

import androidx.datastore.core.DataStore
import androidx.datastore.core.WriteScope
import kotlin.jvm.internal.Ref

/**
 * Suspending step that stores the next value of [object]'s version source in [signature],
 * emits [input] to the collector and, when [isEmit] is set, posts a record of the emission.
 */
class EmitSuspendLambda(
    val signature: Ref.IntRef,
    val `object`: DataStore<*>,
    val input: Any?,
    val isEmit: Boolean
) {
    suspend fun emit(collector: WriteScope<Any?>) {
        // The version is stored before emitting, so the record below reads this value.
        val perf: Int = throw UnsupportedOperationException("datastore-core internal")
        signature.element = perf
        collector.writeData(input)
        // The record (a null input with hash 0) would go to DataStoreImpl's private in-memory cache.
        if (isEmit) throw UnsupportedOperationException("datastore-core internal")
    }
}
