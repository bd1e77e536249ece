/*
 * Value pair of a current and a maximum cap amount, compared field by field.
 */
package app.billing4;

import text.StringBuilderHelper;

import util.HashUtils;

public final class BillCap {
    public final long currentCap;
    public final long maximumCap;

    /**
     * Takes maximumCap first, the reverse of the order in which the fields are declared.
     */
    public BillCap(long maximumCap, long currentCap) {
        this.maximumCap = maximumCap;
        this.currentCap = currentCap;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BillCap)) {
            return false;
        } else {
            BillCap otherCap = (BillCap)other;
            if (this.maximumCap != otherCap.maximumCap) {
                return false;
            } else {
                return this.currentCap == otherCap.currentCap;
            }
        }
    }

    public final int hashCode() {
        int maximumHash = Long.hashCode(this.maximumCap);
        // Combines as 31 × maximum hash + current hash; for maximumCap 1 and currentCap 2 that
        // gives 31 × 1 + 2 = 33.
        return maximumHash * 31 + Long.hashCode(this.currentCap);
    }

    public final String toString() {
        // The text lists maximumCap before currentCap, matching the constructor order.
        StringBuilder builder = HashUtils.beginString("BillCap(maximumCap=", ", currentCap=", this.maximumCap);
        return StringBuilderHelper.finish(this.currentCap, ")", builder);
    }
}
