package config

import app.metrics.MetricsRecorder
import app.perf.RatioReporter
import org.junit.Assert.assertEquals
import org.junit.Test

class SizeLimitReporterTest {
    @Test
    fun theOverrunRatioOfEachLimitPicksItsBucket() {
        val reporter = RatioReporter(object : app.settings.SettingsStore {})

        // Query limit 2000: 2600 and 2700 are 0.3 and 0.35 over (bucket 1), 3000 is 0.5 over
        // (bucket 2).
        SizeLimitReporter(reporter, 0)(2_600)
        SizeLimitReporter(reporter, 0)(2_700)
        SizeLimitReporter(reporter, 0)(3_000)
        assertEquals(2, MetricsRecorder.count("query_params_max_size_exceeded", 1))
        assertEquals(1, MetricsRecorder.count("query_params_max_size_exceeded", 2))

        // Request body limit 64000: twice the limit is 1.0 over, the high range's end (bucket 2);
        // more than that is bucket 3.
        SizeLimitReporter(reporter, 1)(128_000)
        SizeLimitReporter(reporter, 1)(200_000)
        assertEquals(1, MetricsRecorder.count("request_body_max_size_exceeded", 2))
        assertEquals(1, MetricsRecorder.count("request_body_max_size_exceeded", 3))

        // Any other selector reports the response body against 5000; a read of 0 counts as ratio 0.
        SizeLimitReporter(reporter, 7)(4_000L)
        assertEquals(1, MetricsRecorder.count("response_body_max_size_exceeded", 1))
        reporter.trackRouteLoadTime("zero_read", 10L, 0L)
        assertEquals(1, MetricsRecorder.count("zero_read", 1))
    }
}
