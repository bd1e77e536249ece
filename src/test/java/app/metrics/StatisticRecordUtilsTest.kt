package app.metrics

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class StatisticRecordUtilsTest {
    @Test
    fun mergeTakesMidpointsOfAveragesExtremesOfBoundsAndSumsCounts() {
        val a = StatisticRecord(10.0, 1f, 2f, 3, 10.0, 8f, 9f)
        val b = StatisticRecord(20.0, 0.5f, 4f, 7, 20.0, 12f, 15f)
        assertEquals(StatisticRecord(15.0, 0.5f, 2f, 10, 15.0, 12f, 15f), a.merge(b))

        // A missing record or the record itself comes back unchanged, so it is not counted twice;
        // an equal record of another series is counted.
        assertSame(a, a.merge(null))
        assertSame(a, a.merge(a))
        assertEquals(6, a.merge(StatisticRecord(10.0, 1f, 2f, 3, 10.0, 8f, 9f)).count)
    }
}
