package app.scope

import kotlin.jvm.internal.Ref

/**
 * Suspending step that stores the next value of [object]'s version source in [signature],
 * emits [input] to the collector and, when [isEmit] is set, posts a record of the emission.
 */
class EmitSuspendLambda(
    val signature: Ref.IntRef,
    val `object`: SemanticsKey,
    val input: Any?,
    val isEmit: Boolean
) {
    suspend fun emit(collector: ValueCollector) {
        // The version is stored before emitting, so the record below reads this value.
        val perf = `object`.versionSource().next()
        signature.element = perf
        collector.emit(input)
        // A null input is recorded with hash 0.
        if (isEmit) `object`.records.post(
            EmissionRecord(input?.hashCode() ?: 0, signature.element, input)
        )
    }
}
