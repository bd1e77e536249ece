package app.base

import app.navigation.destinations.HashUtils
import com.solraren.proto.norlavo.v1.SessionRecordingV1

class WebviewEvent(
    val timestamp: Long,
    val url: String
) : BaseTimer() {
    override fun toProto(): SessionRecordingV1.Event {
        return SessionRecordingV1.Event.s().apply {
            val webviewEvent = SessionRecordingV1.WebviewEvent.c().apply {
                c()
                SessionRecordingV1.WebviewEvent.a(w as SessionRecordingV1.WebviewEvent, url)
                c()
                SessionRecordingV1.WebviewEvent.b(w as SessionRecordingV1.WebviewEvent, timestamp)
            }.a() as SessionRecordingV1.WebviewEvent
            c()
            SessionRecordingV1.Event.r(w as SessionRecordingV1.Event, webviewEvent)
        }.a() as SessionRecordingV1.Event
    }

    /**
     * Both timestamp and url must match. hashCode uses the same two fields, so equal events hash
     * alike.
     */
    override fun equals(other: Any?): Boolean {
        return other is WebviewEvent && this.timestamp == other.timestamp &&
            this.url == other.url
    }

    override fun hashCode(): Int {
        var result = HashUtils.combineHash(url, 31, 31)
        // Long.hashCode folds the 64-bit timestamp into an Int. Overflow in the addition just
        // wraps, which is harmless for a hash.
        result = timestamp.hashCode() + result
        return result
    }
}
