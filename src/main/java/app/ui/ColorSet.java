/*
 * Holds four packed color values, one per corner, with a copy that keeps a corner whenever its
 * argument is 16, and equality and hashing over all four.
 */
package app.ui;

import app.callbacks.ColorUtils;
import util.HashUtils;

public final class ColorSet {
    public final long topLeft;
    public final long topRight;
    public final long bottomRight;
    public final long bottomLeft;

    public ColorSet(long topLeft, long topRight, long bottomRight, long bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    public final ColorSet copy(long topLeft, long topRight, long bottomRight, long bottomLeft) {
        // An argument of 16 keeps the current corner, so copy(16, x, 16, 16) returns a set that
        // differs from this one only in topRight.
        long t0 = topLeft == 16 ? this.topLeft : topLeft;
        long t1 = topRight == 16 ? this.topRight : topRight;
        long t2 = bottomRight == 16 ? this.bottomRight : bottomRight;
        long t3 = bottomLeft == 16 ? this.bottomLeft : bottomLeft;
        return new ColorSet(t0, t1, t2, t3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && obj instanceof ColorSet) {
            ColorSet other = (ColorSet) obj;
            // Corners are compared through ColorUtils.areEqual, not ==, and all four must match
            // for equality.
            if (ColorUtils.areEqual(topLeft, other.topLeft) && ColorUtils.areEqual(topRight, other.topRight) && ColorUtils.areEqual(bottomRight, other.bottomRight)) {
                return ColorUtils.areEqual(bottomLeft, other.bottomLeft);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = ColorUtils.hashBase;
        // Corners are folded in a fixed order: the topLeft hash times 31, then topRight and
        // bottomRight through HashUtils.mix with multiplier 31, then the bottomLeft hash is added.
        int total = Long.hashCode(topLeft) * 31;
        total = HashUtils.mix(total, topRight, 31);
        total = HashUtils.mix(total, bottomRight, 31);

        return total + Long.hashCode(bottomLeft);
    }
}
