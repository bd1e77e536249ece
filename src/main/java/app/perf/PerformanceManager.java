/*
 * Holds the processor callback, the reporter, a tagged logger and an enabled flag that starts
 * true. bucketOf sorts a used-to-capacity ratio into one of four buckets.
 */
package app.perf;

import app.logging.Logger2;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class PerformanceManager {
    public static final ClosedFloatingPointRange<Double> FULL_RANGE = RangesKt.rangeTo(Double.NEGATIVE_INFINITY, 1.0d);
    public static final ClosedFloatingPointRange<Double> MID_RANGE = RangesKt.rangeTo(1.0d, 2.0d);
    public static final ClosedFloatingPointRange<Double> HIGH_RANGE = RangesKt.rangeTo(2.0d, 4.0d);
    public boolean enabled;
    public final Logger2 logger;
    public final Function0 processor;
    public final RatioReporter reporter;

    public PerformanceManager(Function0 processor, RatioReporter reporter) {
        this.processor = processor;
        this.reporter = reporter;
        this.enabled = true;
        this.logger = new Logger2("EventProcessorPerformanceManager");
    }

    /**
     * Ranges are tested in order, so shared endpoints go to the lower bucket: a ratio of 1.0 gives
     * 0, 2.0 gives 1 and 4.0 gives 2. For example, used 3 with capacity 2 gives 1.5, bucket 1, and
     * used 9 with capacity 2 gives 4.5, bucket 3. Capacity 0 yields ratio 0 and bucket 0. Negative
     * ratios fall into 0, and a NaN ratio matches no range and gives 3.
     */
    public static int bucketOf(Number used, long capacity) {
        double usageRatio = capacity == 0 ? 0.0d : used.doubleValue() / ((double) capacity);
        return FULL_RANGE.contains(Double.valueOf(usageRatio)) ? 0 : MID_RANGE.contains(Double.valueOf(usageRatio)) ? 1 : HIGH_RANGE.contains(Double.valueOf(usageRatio)) ? 2 : 3;
    }
}
