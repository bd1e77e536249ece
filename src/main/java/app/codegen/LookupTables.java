/*
 * Holder of three raw HashMaps, stored by reference as given. The fields are final, but the maps
 * themselves stay mutable and shared.
 */
package app.codegen;

import java.util.HashMap;

public final class LookupTables {
    public final HashMap primary;
    public final HashMap secondary;
    public final HashMap tertiary;

    public LookupTables(HashMap primary, HashMap secondary, HashMap tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
