/*
 * Records a URL visited in a webview, with its timestamp, and converts the pair into a
 * session-recording WebviewEvent message. The init block copies the constructor argument into the
 * timestamp property inherited from BaseTimer, and toProto, equals and hashCode all read that
 * property.
 */
package app.base

import app.navigation.destinations.HashUtils
import com.solraren.proto.norlavo.v1.SessionRecordingV1

class WebviewEvent(
    timestamp: Long,
    val url: String
) : BaseTimer() {
    init { this.timestamp = timestamp }
    override fun toProto(): SessionRecordingV1.Event {
        return SessionRecordingV1.Event.newBuilder().apply {
            val webviewEvent = SessionRecordingV1.WebviewEvent.newBuilder().apply {
                setUrl(this@WebviewEvent.url)
                setTimestamp(this@WebviewEvent.timestamp)
            }.build()
            setWebviewEvent(webviewEvent)
        }.build()
    }

    override fun equals(other: Any?): Boolean {
        return other is WebviewEvent && this.timestamp == other.timestamp &&
            this.url == other.url
    }

    override fun hashCode(): Int {
        var result = HashUtils.combineHash(url, 31, 31)
        result = timestamp.hashCode() + result
        return result
    }
}
