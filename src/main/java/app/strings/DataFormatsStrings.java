/*
 * Supplies unit labels for data sizes and durations in short and long forms, plus an unlimited
 * label; all of these are fixed inside toString. The one field is a FlowCopyFunction for
 * day-with-suffix text, and it alone decides equality and hash.
 */
package app.strings;

public final class DataFormatsStrings {
    public final FlowCopyFunction dayWithSuffix;

    public DataFormatsStrings(FlowCopyFunction flowcopyfunction) {
        this.dayWithSuffix = flowcopyfunction;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof DataFormatsStrings))
            return false;
        DataFormatsStrings that = (DataFormatsStrings) other;
        return dayWithSuffix.equals(that.dayWithSuffix);
    }

    /**
     * The hash is the function's hash minus a fixed offset. For example, a function hash of
     * 708135606 gives 0, and results below Integer.MIN_VALUE wrap around.
     */
    @Override
    public int hashCode() {
        // Constant term stands in for the fixed fields.
        return dayWithSuffix.hashCode() - 708135606;
    }

    @Override
    public String toString() {
        return "DataFormatsStrings(mb=" + "MB" + ", gb=" + "GB" + ", secondsShort=" + "s" + ", secondsLong=" + " seconds" + ", minutesShort=" + "m" + ", minutesLong=" + " minutes" + ", hoursShort=" + "h" + ", hoursLong=" + " hours" + ", unlimited=" + "Unlimited" + ", dayWithSuffix=" + dayWithSuffix + ")";
    }

}
