package app.base

import org.junit.Assert.assertEquals
import org.junit.Test

class SessionEventProtoTest {
    @Test
    fun webviewAndOnlineAssetEventsCarryTheirValuesIntoTheProto() {
        val webview = WebviewEvent(1234L, "https://example.test/page")
        val proto = webview.toProto().webviewEvent
        assertEquals("https://example.test/page", proto.url)
        assertEquals(1234L, proto.timestamp)

        // Duplicates are kept, in list order.
        val assets = OnlineAssetsEvent(arrayListOf("a.css", "b.js", "a.css")).toProto().onlineAssets
        assertEquals(listOf("a.css", "b.js", "a.css"), assets.urlsList)
    }
}
