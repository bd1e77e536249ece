package scheduling

import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.time.Clock
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

class SchedulerConfigTest {
    private val now = 1_000L
    private val clock = Clock { now }

    private fun config(base: Long, max: Long) =
        SchedulerConfig(clock, hashMapOf<Any, Any>(Priority.DEFAULT to b_2(base, max)))

    @Test
    fun delayGrowsByPowersOfThreeWithinItsBounds() {
        val config = config(10L, 10_000L)
        // First attempt: the base delay. Second: 3 * base * log(10000)/log(10) = 3 * 10 * 4.
        assertEquals(10L, config.a(Priority.DEFAULT, now, 1))
        assertEquals(120L, config.a(Priority.DEFAULT, now, 2))
        // Never less than the time left until the given deadline, never more than the maximum.
        assertEquals(500L, config.a(Priority.DEFAULT, now + 500L, 2))
        assertEquals(100L, config(10L, 100L).a(Priority.DEFAULT, now, 2))
        // A large base gives a factor of 1: just 3^(attempt - 1) * base.
        assertEquals(90_000L, config(30_000L, 86_400_000L).a(Priority.DEFAULT, now, 2))
    }

    @Test
    fun aPriorityWithoutAnEntryFails() {
        try {
            config(10L, 100L).a(Priority.HIGHEST, now, 1)
            fail("a priority without an entry must fail")
        } catch (expected: NullPointerException) {
        }
    }
}
