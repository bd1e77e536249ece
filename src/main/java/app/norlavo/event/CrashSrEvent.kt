/*
 * Wraps a crash report as a session recording event. The constructor stores the error source,
 * crash id and relative time, and init copies the timestamp into the inherited id. toProto packs
 * these values into a Crash message inside an Event, and equals, hashCode and toString all use the
 * four constructor values.
 */
package app.norlavo.event

import com.solraren.proto.norlavo.v1.SessionRecordingV1
import event.ProtoEvent

internal class CrashSrEvent(
    private val errorSource: String,
    private val currentTimestamp: Long,
    private val crashId: Long,
    private val relativeTime: Long,
) : ProtoEvent() {
    init {
        id = currentTimestamp
    }

    override fun toProto(): SessionRecordingV1.Event {
        return SessionRecordingV1.Event.newBuilder().apply {
            crash = SessionRecordingV1.Crash
                .newBuilder()
                .setCurrentTimestamp(id)
                .setCrashId(crashId)
                .setRelativeTime(relativeTime)
                .setErrorSource(errorSource)
                .build()
        }.build()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CrashSrEvent) return false

        if (currentTimestamp != other.currentTimestamp) return false
        if (crashId != other.crashId) return false
        if (relativeTime != other.relativeTime) return false
        if (errorSource != other.errorSource) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same four fields that equals compares with a multiplier of 31, so equal
        // events get equal hashes.
        var result = currentTimestamp.hashCode()
        result = 31 * result + crashId.hashCode()
        result = 31 * result + relativeTime.hashCode()
        result = 31 * result + errorSource.hashCode()
        return result
    }

    override fun toString(): String {
        return "CrashSrEvent(currentTimestamp=$currentTimestamp, crashId=$crashId, relativeTime=$relativeTime, errorSource=$errorSource)"
    }
}
