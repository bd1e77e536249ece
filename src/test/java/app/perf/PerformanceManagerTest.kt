package app.perf

import org.junit.Assert.assertEquals
import org.junit.Test

class PerformanceManagerTest {
    @Test
    fun usageRatioFallsIntoTheFirstRangeThatHoldsIt() {
        assertEquals(0, PerformanceManager.bucketOf(1, 2))
        // Shared endpoints go to the earlier range.
        assertEquals(0, PerformanceManager.bucketOf(2, 2))
        assertEquals(1, PerformanceManager.bucketOf(3, 2))
        assertEquals(1, PerformanceManager.bucketOf(4, 2))
        assertEquals(2, PerformanceManager.bucketOf(5, 2))
        assertEquals(2, PerformanceManager.bucketOf(8, 2))
        assertEquals(3, PerformanceManager.bucketOf(9, 2))
        // No capacity counts as no usage.
        assertEquals(0, PerformanceManager.bucketOf(7, 0))
    }
}
