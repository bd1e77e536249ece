/*
 * Holds either a prebuilt session-recording event or a list of cached assets, depending on which
 * constructor runs, and produces a SessionRecordingV1.Event from it in toProto. For assets, each
 * call builds a new event with one AssetHash per asset, in list order, pairing its URL hash with
 * its content hash.
 */
package app.base

import app.webview.assets.CachedAsset
import com.solraren.proto.norlavo.v1.SessionRecordingV1
import event.ProtoEvent

/**
 * Either wraps a ready-made event (kind 1) or builds an asset-hashes event
 * from the cached assets each time [toProto] is called (kind 0).
 */
class AssetHashesEvent : ProtoEvent {
    val kind: Int
    val payload: Any

    constructor(baseEvent: SessionRecordingV1.Event) {
        kind = 1
        payload = baseEvent
    }

    constructor(assets: ArrayList<CachedAsset>) {
        kind = 0
        payload = assets
    }

    override fun toProto(): SessionRecordingV1.Event {
        return when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val assets = payload as ArrayList<CachedAsset>
                SessionRecordingV1.Event.newBuilder().apply {
                    assetHashes = SessionRecordingV1.AssetHashes.newBuilder().apply {
                        addAllHashes(assets.map { cachedAsset ->
                            SessionRecordingV1.AssetHash.newBuilder().apply {
                                urlHash = cachedAsset.urlHash
                                // The !! makes toProto throw if any asset in the list has a null
                                // content hash.
                                contentHash = cachedAsset.contentHash!!
                            }.build()
                        })
                    }.build()
                }.build()
            }
            else -> payload as SessionRecordingV1.Event
        }
    }
}
