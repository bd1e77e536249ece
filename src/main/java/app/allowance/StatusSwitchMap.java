/*
 * Switch lookup from Country ordinals to case numbers. Only slot 2, for UK, is set to 1; every
 * other slot stays 0, and a missing UK constant is swallowed.
 */
package app.allowance;

import catalog.Country;

public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$catalog$Country;

    static {
        int[] mapping = new int[Country.values().length];
        try {
            Country country = Country.UK;
            // index is the ordinal of UK
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$catalog$Country = mapping;
    }
}
