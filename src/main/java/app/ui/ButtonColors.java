/*
 * Holds ten colour values for a control with an enabled and a selected state as immutable longs:
 * four container colours, four content colours and an enabled and a disabled border colour.
 * pickColor chooses one of the four content colours from the two flags. The container and border
 * values are public fields and take part in equals and hashCode. equals and hashCode cover the
 * same ten fields, so adding or removing a field means changing both together.
 */
package app.ui;

public final class ButtonColors {
    /**
     * All ten colours are public final longs set once in the constructor, so an instance does not
     * change after creation.
     */
    public final long enabledSelectedContainerColor;
    public final long enabledSelectedContentColor;
    public final long enabledUnselectedContainerColor;
    public final long enabledUnselectedContentColor;
    public final long enabledBorderColor;
    public final long disabledSelectedContainerColor;
    public final long disabledSelectedContentColor;
    public final long disabledUnselectedContainerColor;
    public final long disabledUnselectedContentColor;
    public final long disabledBorderColor;

    /**
     * All ten arguments are long and are assigned by position in field order, so swapping two
     * arguments at a call site still compiles and silently exchanges those colours.
     */
    public ButtonColors(long enabledSelectedContainerColor, long enabledSelectedContentColor, long enabledUnselectedContainerColor, long enabledUnselectedContentColor, long enabledBorderColor, long disabledSelectedContainerColor, long disabledSelectedContentColor, long disabledUnselectedContainerColor, long disabledUnselectedContentColor, long disabledBorderColor) {
        super();
        this.enabledSelectedContainerColor = enabledSelectedContainerColor;
        this.enabledSelectedContentColor = enabledSelectedContentColor;
        this.enabledUnselectedContainerColor = enabledUnselectedContainerColor;
        this.enabledUnselectedContentColor = enabledUnselectedContentColor;
        this.enabledBorderColor = enabledBorderColor;
        this.disabledSelectedContainerColor = disabledSelectedContainerColor;
        this.disabledSelectedContentColor = disabledSelectedContentColor;
        this.disabledUnselectedContainerColor = disabledUnselectedContainerColor;
        this.disabledUnselectedContentColor = disabledUnselectedContentColor;
        this.disabledBorderColor = disabledBorderColor;
    }

    /**
     * Branches on enabled first, then on selected. enabled=true with selected=false returns
     * enabledUnselectedContentColor, and enabled=false with selected=true returns
     * disabledSelectedContentColor. Only the four content colours can be returned.
     */
    public final long pickColor(boolean enabled, boolean selected) {
        if (enabled) {
            if (selected) {
                return this.enabledSelectedContentColor;
            } else {
                return this.enabledUnselectedContentColor;
            }
        }

        if (selected) {
            return this.disabledSelectedContentColor;
        } else {
            return this.disabledUnselectedContentColor;
        }
    }

    /**
     * Returns true at once for the same reference. Null, or any object whose runtime class is not
     * exactly ButtonColors, gives false.
     */
    @Override
    public final boolean equals(Object object) {
        boolean equal = false;
        if (this == object) {
            return true;
        }
        // Comparing getClass() with the class literal rather than using instanceof means a
        // subclass instance never equals a ButtonColors. The class is final, so this only matters
        // if that modifier is removed.
        Class aClass = ButtonColors.class;
        if ((object != null && aClass.equals(object.getClass()))) {
            ButtonColors buttonColors = (ButtonColors) object;

            // Each pair is compared with ColorUtils.areEqual rather than ==. A single mismatch leaves equal
            // false.
            if (app.callbacks.ColorUtils.areEqual(this.enabledSelectedContainerColor, buttonColors.enabledSelectedContainerColor)) {
                if (app.callbacks.ColorUtils.areEqual(this.enabledSelectedContentColor, buttonColors.enabledSelectedContentColor)) {
                    if (app.callbacks.ColorUtils.areEqual(this.enabledUnselectedContainerColor, buttonColors.enabledUnselectedContainerColor)) {
                        if (app.callbacks.ColorUtils.areEqual(this.enabledUnselectedContentColor, buttonColors.enabledUnselectedContentColor)) {
                            if (app.callbacks.ColorUtils.areEqual(this.enabledBorderColor, buttonColors.enabledBorderColor)) {
                                if (app.callbacks.ColorUtils.areEqual(this.disabledSelectedContainerColor, buttonColors.disabledSelectedContainerColor)) {
                                    if (app.callbacks.ColorUtils.areEqual(this.disabledSelectedContentColor, buttonColors.disabledSelectedContentColor)) {
                                        if (app.callbacks.ColorUtils.areEqual(this.disabledUnselectedContainerColor, buttonColors.disabledUnselectedContainerColor)) {
                                            if (app.callbacks.ColorUtils.areEqual(this.disabledUnselectedContentColor, buttonColors.disabledUnselectedContentColor)) {
                                                if (app.callbacks.ColorUtils.areEqual(this.disabledBorderColor, buttonColors.disabledBorderColor)) {
                                                    // Reached only when all ten pairs matched. A change
                                                    // to the field list must add or drop a nesting level
                                                    // here and a mix step in hashCode.
                                                    equal = true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // The first field's hash is multiplied by 31 and the next eight pass through HashUtils.mix. The
        // last field is added without a further multiply.
        int combineLongHash = Long.hashCode(this.enabledSelectedContainerColor) * 31;
        combineLongHash = util.HashUtils.mix(combineLongHash, this.enabledSelectedContentColor, 31);
        combineLongHash = util.HashUtils.mix(combineLongHash, this.enabledUnselectedContainerColor, 31);
        combineLongHash = util.HashUtils.mix(combineLongHash, this.enabledUnselectedContentColor, 31);
        combineLongHash = util.HashUtils.mix(combineLongHash, this.enabledBorderColor, 31);
        combineLongHash = util.HashUtils.mix(combineLongHash, this.disabledSelectedContainerColor, 31);
        combineLongHash = util.HashUtils.mix(combineLongHash, this.disabledSelectedContentColor, 31);
        combineLongHash = util.HashUtils.mix(combineLongHash, this.disabledUnselectedContainerColor, 31);
        combineLongHash = util.HashUtils.mix(combineLongHash, this.disabledUnselectedContentColor, 31);
        // The ten fields hashed here are the same ten compared in equals, in the same order.
        return Long.hashCode(this.disabledBorderColor) + combineLongHash;
    }
}
