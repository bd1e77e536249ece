/*
 * Builds an int array once, at class load, with one slot per Region constant. Slot 2 holds 1 and
 * the rest stay 0.
 */
package app.billing5;

// Lookup table used by switches over Region.
public abstract class RegionSwitchMap {
    public static final int[] $SwitchMap$app$billing5$Region;

    static {
        int[] is = new int[Region.values().length];
        try {
            Region region = Region.UK;
            is[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$billing5$Region = is;
    }
}
