/*
 * Immutable OpenState that holds five open-or-closed flags, one for each named section, and
 * compares by value. copy$default builds a modified copy, using a bit mask to choose which
 * arguments are replaced by the current field values. hashCode and toString both cover all five
 * fields.
 */
package billing.open;

import app.lazylist.ComposeErrorKt;

import util.HashUtils;

public final class OpenFlags extends OpenState {
    public final boolean billedForOpen;
    public final boolean buyMonthOpen;
    public final boolean howLongOpen;
    public final boolean multipleOpen;
    public final boolean whatForOpen;

    public OpenFlags(boolean whatForOpen, boolean howLongOpen, boolean buyMonthOpen, boolean multipleOpen, boolean billedForOpen) {
        this.whatForOpen = whatForOpen;
        this.howLongOpen = howLongOpen;
        this.buyMonthOpen = buyMonthOpen;
        this.multipleOpen = multipleOpen;
        this.billedForOpen = billedForOpen;
    }

    /**
     * Each set bit in mask keeps the existing field instead of the passed argument: bit 1 is
     * whatForOpen, 2 is howLongOpen, 4 is buyMonthOpen, 8 is multipleOpen and 16 is billedForOpen.
     * For example, mask 30 with whatForOpen true produces a copy where only whatForOpen changes to
     * true, because 30 sets every bit except 1.
     */
    public static OpenFlags copy$default(OpenFlags openFlags, boolean whatForOpen, boolean howLongOpen, boolean buyMonthOpen, boolean multipleOpen, boolean billedForOpen, int mask) {
        if ((mask & 1) != 0) {
            whatForOpen = openFlags.whatForOpen;
        }
        boolean copiedWhatForOpen = whatForOpen;
        if ((mask & 2) != 0) {
            howLongOpen = openFlags.howLongOpen;
        }
        boolean copiedHowLongOpen = howLongOpen;
        if ((mask & 4) != 0) {
            buyMonthOpen = openFlags.buyMonthOpen;
        }
        boolean copiedBuyMonthOpen = buyMonthOpen;
        if ((mask & 8) != 0) {
            multipleOpen = openFlags.multipleOpen;
        }
        boolean copiedMultipleOpen = multipleOpen;
        if ((mask & 16) != 0) {
            billedForOpen = openFlags.billedForOpen;
        }
        return new OpenFlags(copiedWhatForOpen, copiedHowLongOpen, copiedBuyMonthOpen, copiedMultipleOpen, billedForOpen);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenFlags)) {
            return false;
        }
        OpenFlags openFlags = (OpenFlags) obj;
        // Two instances are equal only when all five flags match pairwise.
        return this.whatForOpen == openFlags.whatForOpen && this.howLongOpen == openFlags.howLongOpen && this.buyMonthOpen == openFlags.buyMonthOpen && this.multipleOpen == openFlags.multipleOpen && this.billedForOpen == openFlags.billedForOpen;
    }

    public final int hashCode() {
        // Folds the first four flags through HashUtils.combine, passing 31 at each step, and then
        // adds the hash of billedForOpen last. Every field that equals compares contributes, so
        // equal objects hash equally.
        return Boolean.hashCode(this.billedForOpen) + HashUtils.combine(HashUtils.combine(HashUtils.combine(Boolean.hashCode(this.whatForOpen) * 31, 31, this.howLongOpen), 31, this.buyMonthOpen), 31, this.multipleOpen);
    }

    public final String toString() {
        // The text starts with Loaded( and lists the flags in constructor order.
        StringBuilder sb = new StringBuilder("Loaded(whatForOpen=").append(this.whatForOpen).append(", howLongOpen=").append(this.howLongOpen).append(", buyMonthOpen=");
        sb.append(this.buyMonthOpen);
        sb.append(", multipleOpen=");
        sb.append(this.multipleOpen);
        sb.append(", billedForOpen=");
        // appendAndClose adds the final flag and then the closing parenthesis.
        return ComposeErrorKt.appendAndClose(sb, this.billedForOpen, ")");
    }
}
