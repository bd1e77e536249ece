package app.base

import app.base.AssetHashesEvent
import app.webview.assets.CachedAsset
import com.solraren.proto.norlavo.v1.SessionRecordingV1
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class AssetHashesEventTest {
    @Test
    fun assetListBecomesHashesAndAReadyEventPassesThrough() {
        val assets = arrayListOf(CachedAsset("s1", "a.css", "u1", "c1"))
        val event = AssetHashesEvent(assets)
        assertEquals(listOf("u1" to "c1"), event.toProto().assetHashes.hashesList.map { it.urlHash to it.contentHash })

        // The caller's list is kept, so a later addition shows in the next proto.
        assets.add(CachedAsset("s1", "b.png", "u2", "c2"))
        assertEquals(2, event.toProto().assetHashes.hashesCount)

        // An asset without a content hash fails the whole event.
        assets.add(CachedAsset("s1", "c.png", "u3"))
        assertEquals(NullPointerException::class.java, runCatching { event.toProto() }.exceptionOrNull()?.javaClass)

        val ready = SessionRecordingV1.Event.getDefaultInstance()
        assertSame(ready, AssetHashesEvent(ready).toProto())
    }
}
