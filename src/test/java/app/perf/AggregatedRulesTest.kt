package app.perf

import app.remoteconfig.CustomHeader
import org.junit.Assert.assertEquals
import org.junit.Test

class AggregatedRulesTest {
    @Test
    fun headersMatchOnEncryptionAndOnTheirOwnOrTheSharedType() {
        val shared = CustomHeader("X-Shared", false, "request-response")
        val request = CustomHeader("X-Req", false, "request")
        val response = CustomHeader("X-Resp", false, "response")
        val encrypted = CustomHeader("X-Secret", true, "request")
        val rules = AggregatedRules(false, false, false, emptyList(), listOf(shared, request, response, encrypted), emptyList())

        assertEquals(listOf(shared, request), rules.rulesFor(Type("request"), false))
        assertEquals(listOf(encrypted), rules.rulesFor(Type("request"), true))
        assertEquals(emptyList<CustomHeader>(), rules.rulesFor(Type("response"), true))
    }
}
