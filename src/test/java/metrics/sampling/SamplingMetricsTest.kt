package metrics.sampling

import metrics.sampling.CounterSampler
import metrics.sampling.MaxSampler
import metrics.sampling.ResetTimeMetric
import metrics.sampling.SamplerMetric
import metrics.sampling.SamplingModeMetric
import org.junit.Assert.assertEquals
import org.junit.Test

class SamplingMetricsTest {
    @Test
    fun samplingModeReportsFiveOrSevenAndRejectsOtherModes() {
        assertEquals("rt" to "5", SamplingModeMetric(1).toPair())
        assertEquals("rt" to "7", SamplingModeMetric(2).toPair())
        try {
            SamplingModeMetric(3).toPair()
            throw AssertionError("mode 3 was accepted")
        } catch (expected: NoWhenBranchMatchedException) {
        }
    }

    @Test
    fun samplerMetricKindsPickKeyAndValue() {
        assertEquals("etrp" to "false", SamplerMetric(CounterSampler(0), 0).toPair())
        assertEquals("etrs" to "false", SamplerMetric(CounterSampler(0), 1).toPair())
        val max = MaxSampler().apply { maxValue = 42L }
        assertEquals("let" to "42", SamplerMetric(max, 2).toPair())
        // Kinds 0 and 1 need a CounterSampler.
        try {
            SamplerMetric(max, 0).toPair()
            throw AssertionError("a MaxSampler was accepted for kind 0")
        } catch (expected: ClassCastException) {
        }
        assertEquals("rst" to "0", ResetTimeMetric().toPair())
        assertEquals("rst" to "7", ResetTimeMetric().apply { timestamp = 7L }.toPair())
    }
}
