package app.ui5

import org.junit.Assert.assertEquals
import org.junit.Test

class ChainedConsumerTest {
    @Test
    fun typeZeroRoutesByTextLengthAndOtherTypesCallBoth() {
        val calls = mutableListOf<String>()
        val first: (Any?) -> Any? = { calls.add("first:$it") }
        val second: (Any?) -> Any? = { calls.add("second:$it") }

        ChainedConsumer(first, second, 0).invoke("ab")
        ChainedConsumer(first, second, 0).invoke("a")
        ChainedConsumer(first, second, 0).invoke("")
        assertEquals(listOf("first:ab", "second:a", "second:"), calls)

        calls.clear()
        ChainedConsumer(first, second, 1).invoke("x")
        assertEquals(listOf("first:x", "second:x"), calls)
    }
}
