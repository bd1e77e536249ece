/*
 * Fills, once in a static initialiser, int tables indexed by enum ordinal that map chosen
 * constants to case numbers 1 and 2. Each entry is written in its own try block that swallows
 * NoSuchFieldError.
 */
package app.pririmex;

import app.cache.CacheMode;

// Ordinal lookup tables used by switches over these enums.
public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$app$cache$CacheMode;

    static {
        int[] modes = new int[CacheMode.values().length];
        try {
            modes[6] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$cache$CacheMode = modes;
        int[] properties = new int[SurveyProperty.values().length];
        try {
            properties[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SurveyProperty eSimSuccess = SurveyProperty.eSimSuccess;
            properties[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
