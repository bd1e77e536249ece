/*
 * Holds a summary of numeric samples: median, min, 10th and 90th percentile, count, average and
 * max. Equality checks every field with Double.compare and Float.compare. Under these, NaN equals
 * NaN and 0.0 differs from -0.0. The bitmask constructor builds a record from some of the values
 * and sets missing ones to zero. The no-argument constructor gives an all-zero record.
 */
package app.metrics;

import app.navigation.destinations.HashSupport;
import util.HashUtils;

public final class StatisticRecord {

    public static final StatisticRecordSerializerProvider Companion = new StatisticRecordSerializerProvider();

    public final double median;

    public final float min;

    public final float p10;

    public final int count;

    public final double avg;

    public final float p90;

    public final float max;

    /**
     * No checks are made. min, p10, p90 and max need not be in order, and count may be negative.
     */
    public StatisticRecord(double median, float min, float p10, int count, double avg, float p90, float max) {
        this.median = median;
        this.min = min;
        this.p10 = p10;
        this.count = count;
        this.avg = avg;
        this.p90 = p90;
        this.max = max;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StatisticRecord)) {
            return false;
        }
        StatisticRecord other = (StatisticRecord) o;
        if (Double.compare(median, other.median) != 0) {
            return false;
        }
        if (Float.compare(min, other.min) != 0) {
            return false;
        }
        if (Float.compare(p10, other.p10) != 0) {
            return false;
        }
        // count is an int, so it is compared with != while the floating fields use the compare
        // methods.
        if (count != other.count) {
            return false;
        }
        if (Double.compare(avg, other.avg) != 0) {
            return false;
        }
        if (Float.compare(p90, other.p90) != 0) {
            return false;
        }
        return Float.compare(max, other.max) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash starts at median's hash times 31. Each later field is folded in declaration
        // order with multiplier 31, and max's hash is added last, so the order of the steps
        // changes the result.
        int hash = Double.hashCode(median) * 31;
        int withMin = HashUtils.combineFloat(min, hash, 31);
        int withP10 = HashUtils.combineFloat(p10, withMin, 31);
        int withCount = HashSupport.combineInt(count, withP10, 31);
        int withAvg = HashSupport.combineDouble(avg, withCount, 31);
        int withP90 = HashUtils.combineFloat(p90, withAvg, 31);
        return Float.hashCode(max) + withP90;
    }

    @Override
    public final String toString() {
        return HashUtils.appendLastFloat(new StringBuilder("StatisticRecord(median=").append(median).append(", min=")
                .append(min).append(", p10=").append(p10).append(", count=").append(count).append(", avg=")
                .append(avg).append(", p90=").append(p90).append(", max="), max, ')');
    }

    // Each bit of seenFields marks a value that was present; missing values default to zero.
    public StatisticRecord(int seenFields, double median, float min, float p10, int count, double avg, float p90,
            float max) {
        // Worked example: seenFields 0x09 sets bits 1 and 8. It keeps median and count and zeroes
        // the other five fields.
        if ((seenFields & 1) == 0) {
            this.median = 0.0;
        } else {
            this.median = median;
        }
        if ((seenFields & 2) == 0) {
            this.min = 0.0F;
        } else {
            this.min = min;
        }
        if ((seenFields & 4) == 0) {
            this.p10 = 0.0F;
        } else {
            this.p10 = p10;
        }
        if ((seenFields & 8) == 0) {
            this.count = 0;
        } else {
            this.count = count;
        }
        if ((seenFields & 0x10) == 0) {
            this.avg = 0.0;
        } else {
            this.avg = avg;
        }
        if ((seenFields & 0x20) == 0) {
            this.p90 = 0.0F;
        } else {
            this.p90 = p90;
        }
        if ((seenFields & 0x40) == 0) {
            this.max = 0.0F;
        } else {
            this.max = max;
        }
    }

    /**
     * Same as calling the main constructor with every value zero.
     */
    public StatisticRecord() {
        this(0.0, 0.0F, 0.0F, 0, 0.0, 0.0F, 0.0F);
    }
}
