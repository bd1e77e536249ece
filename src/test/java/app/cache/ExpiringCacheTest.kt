package app.cache

import app.cache.CacheEntry
import app.cache.ExpiringCache
import app.network.AppCheckState
import app.network.ErrorResult
import app.network.Loading
import app.network.SuccessResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExpiringCacheTest {
    private class Cache(ttl: Long) : ExpiringCache(ttl)

    private var calls = 0

    private fun answer(value: AppCheckState<*>): suspend () -> AppCheckState<*> = {
        calls++
        value
    }

    @Test
    fun successIsKeptForItsKeyAndErrorsAreAskedAgain() = runBlocking {
        val cache = Cache(300_000L)
        val first = cache.observe(answer(SuccessResult(2)), { SuccessResult((it as Int) * 10) }, "a").first()
        // The mapper runs on a success before it is stored; it gives the state to keep.
        assertEquals(20, (first as SuccessResult<*>).value)
        val again = cache.observe(answer(SuccessResult(5)), { SuccessResult(it) }, "a").first()
        assertEquals(20, (again as SuccessResult<*>).value)
        assertEquals(1, calls)
        // Another key has its own entry.
        cache.observe(answer(SuccessResult(7)), { SuccessResult(it) }, "b").first()
        assertEquals(2, calls)

        // An error is stored as already expired: the next look-up asks again.
        val error = ErrorResult(Exception("x"))
        val failed = cache.observe(answer(error), { SuccessResult(it) }, "c").first()
        assertTrue(failed.isError())
        cache.observe(answer(SuccessResult(1)), { SuccessResult(it) }, "c").first()
        assertEquals(4, calls)

        // clear() forgets every entry.
        cache.clear()
        cache.observe(answer(SuccessResult(3)), { SuccessResult(it) }, "a").first()
        assertEquals(5, calls)
    }

    @Test
    fun zeroTtlStoresNothingAndLoadingIsFollowed() = runBlocking {
        val passThrough = Cache(0L)
        passThrough.observe(answer(SuccessResult(1)), { SuccessResult(it) }, "a").first()
        passThrough.observe(answer(SuccessResult(1)), { SuccessResult(it) }, "a").first()
        assertEquals(2, calls)
        assertTrue(passThrough.entries.isEmpty())

        // A request still loading is followed, not started again: the flow ends with the first
        // value that is not Loading.
        val cache = Cache(300_000L)
        val entry = CacheEntry(MutableStateFlow<AppCheckState<*>>(Loading), "k", System.currentTimeMillis())
        cache.entries["k"] = entry
        val followed = cache.observe(answer(SuccessResult(9)), { SuccessResult(it) }, "k")
        entry.value.value = SuccessResult(4)
        val seen = followed.toList()
        assertEquals(listOf<AppCheckState<*>>(SuccessResult(4)), seen)
        assertEquals(2, calls)
    }
}
