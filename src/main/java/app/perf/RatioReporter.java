/*
 * Records the relative difference between two values as bucket 1, 2 or 3 through MetricsRecorder.
 */
package app.perf;

import app.metrics.MetricsRecorder;
import app.settings.SettingsStore;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class RatioReporter {
    public static final ClosedFloatingPointRange<Double> LOW_RATIO_RANGE = RangesKt.rangeTo(Double.NEGATIVE_INFINITY, 0.4d);
    public static final ClosedFloatingPointRange<Double> HIGH_RATIO_RANGE = RangesKt.rangeTo(0.4d, 1.0d);
    public final SettingsStore sink;

    public RatioReporter(SettingsStore freShared) {
        this.sink = freShared;
    }

    public final void trackRouteLoadTime(String label, long write, long read) {
        // The ratio is computed in float as (write - read) / read, or 0 when read is 0. With read
        // 100, a write of 150 gives 0.5 (bucket 2), 50 gives -0.5 (bucket 1) and 300 gives 2.0
        // (bucket 3). A ratio of exactly 0.4 lands in bucket 1 because LOW_RATIO_RANGE is tested
        // first.
        double ratio = read == 0.0f ? 0.0f : (float) (write - read) / ((float) read);
        Double valueOf = Double.valueOf(ratio);
        MetricsRecorder.record(label, LOW_RATIO_RANGE.contains(valueOf) ? 1 : HIGH_RATIO_RANGE.contains(Double.valueOf(ratio)) ? 2 : 3);
    }
}
