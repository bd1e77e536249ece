package app.base

import com.solraren.proto.norlavo.v1.SessionRecordingV1

class OnlineAssetsEvent(
    val urls: ArrayList<String>
) : BaseTimer() {
    override fun toProto(): SessionRecordingV1.Event {
        return SessionRecordingV1.Event.s()
            .apply {
                val onlineAssets = SessionRecordingV1.OnlineAssets.c()
                    .apply {
                        // Adds one entry per URL in list order, keeping duplicates. An empty list
                        // still produces an OnlineAssets event.
                        for (url in urls) {
                            c()
                            SessionRecordingV1.OnlineAssets.a(w as SessionRecordingV1.OnlineAssets, url)
                        }
                    }.a() as SessionRecordingV1.OnlineAssets
                c()
                SessionRecordingV1.Event.j(w as SessionRecordingV1.Event, onlineAssets)
            }
            .a() as SessionRecordingV1.Event
    }

    /**
     * Only urls is compared. State inherited from BaseTimer plays no part in equality.
     */
    override fun equals(other: Any?): Boolean {
        return other is OnlineAssetsEvent && this.urls == other.urls
    }

    override fun hashCode(): Int = urls.hashCode() + 31
}
