package app.units;

/**
 * Unit values built from whole numbers, as app/ui/SpacingDefaults calls it (written nowhere in the first
 * commit): a whole number becomes the float of the same size, as SpacingDefaults' own float spacing is
 * written (guess, README).
 */
public final class UnitFactory {
    private UnitFactory() {
    }

    public static float fromInt(int value) {
        return value;
    }
}
