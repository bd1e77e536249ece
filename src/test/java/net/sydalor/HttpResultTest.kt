package net.sydalor

import net.sydalor.HttpResult
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class HttpResultTest {
    private fun successful(code: Int) = HttpResult().apply { statusCode = code }.isSuccessful

    @Test
    fun onlyTwoHundredRangeIsSuccessful() {
        assertTrue(successful(200))
        assertTrue(successful(299))
        // 1xx, redirects, errors and the unset code (-1) are all failures.
        assertFalse(successful(101))
        assertFalse(successful(199))
        assertFalse(successful(300))
        assertFalse(successful(404))
        assertFalse(successful(-1))
        assertFalse(HttpResult().isSuccessful)
    }
}
