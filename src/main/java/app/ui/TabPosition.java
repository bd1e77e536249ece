/*
 * Value of one tab: its left edge, width and content width, compared field by field.
 */
package app.ui;

public final class TabPosition {
    public final float left;
    public final float width;
    public final float contentWidth;

    public TabPosition(float left, float width, float contentWidth) {
        this.left = left;
        this.width = width;
        this.contentWidth = contentWidth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof TabPosition == false) {
            return false;
        }
        TabPosition position = (TabPosition) other;
        // Each float is compared with FloatUtils.equal; hashCode uses Float.hashCode on the same
        // three fields.
        if (density.FloatUtils.equal(left, position.left) && density.FloatUtils.equal(width, position.width) && density.FloatUtils.equal(contentWidth, position.contentWidth)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // left's hash times 31, combined with width, then contentWidth's hash added last.
        int result = Float.hashCode(left) * 31;
        int combined = util.HashUtils.combineFloat(width, result, 31);
        return Float.hashCode(contentWidth) + combined;
    }

    @Override
    public final String toString() {
        // right is computed, not stored: left 10 and width 40 give 50 before toDpValue formats it.
        return "TabPosition(left=" + String.valueOf(density.FloatUtils.toDpValue(left)) + ", right=" + density.FloatUtils.toDpValue(left + width) + ", width=" + density.FloatUtils.toDpValue(width) + ", contentWidth=" + density.FloatUtils.toDpValue(contentWidth) + ")";
    }
}
