/*
 * Turns a list of URLs into a session-recording event that holds an OnlineAssets message, with one
 * entry per URL in list order. Equality and hashing depend only on the URL list, so two events
 * with equal lists compare equal.
 */
package app.base

import com.solraren.proto.norlavo.v1.SessionRecordingV1

class OnlineAssetsEvent(
    val urls: ArrayList<String>
) : BaseTimer() {
    override fun toProto(): SessionRecordingV1.Event {
        return SessionRecordingV1.Event.newBuilder()
            .apply {
                val onlineAssets = SessionRecordingV1.OnlineAssets.newBuilder()
                    .apply {
                        for (url in this@OnlineAssetsEvent.urls) {
                            addUrls(url)
                        }
                    }.build()
                setOnlineAssets(onlineAssets)
            }
            .build()
    }

    override fun equals(other: Any?): Boolean {
        return other is OnlineAssetsEvent && this.urls == other.urls
    }

    override fun hashCode(): Int = urls.hashCode() + 31
}
