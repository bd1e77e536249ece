package app.base

import org.junit.Assert.assertEquals
import org.junit.Test

class SessionEventProtoTest {
    @Test
    fun webviewAndOnlineAssetEventsCarryTheirValuesIntoTheProto() {
        val webview = WebviewEvent(1234L, "https://example.test/page")
        assertEquals(1234L, webview.timestamp)
        val proto = webview.toProto().webviewEvent
        assertEquals("https://example.test/page", proto.url)
        assertEquals(1234L, proto.timestamp)
        assertEquals(WebviewEvent(1234L, "https://example.test/page"), webview)

        // Duplicates are kept, in list order.
        val assets = OnlineAssetsEvent(arrayListOf("a.css", "b.js", "a.css")).toProto().onlineAssets
        assertEquals(listOf("a.css", "b.js", "a.css"), assets.urlsList)
    }
}
