/*
 * Builds two static int tables, typeOrdinals and stateOrdinals, once at class load. Each table
 * maps positions 0, 1 and 2 to the values 1, 2 and 3 for switch dispatch.
 */
package api.bridge;

import enums.EnumOrdinals;

// Ordinal lookup tables used by switch statements over enum-like values.
public abstract class SerializerOrdinals {
    public static final int[] stateOrdinals;
    public static final int[] typeOrdinals;

    static {
        // The table length comes from EnumOrdinals.values(3), and slots 0 to 2 are written
        // unconditionally, so that call must yield at least three values.
        int[] iArr = new int[EnumOrdinals.values(3).length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        typeOrdinals = iArr;
        // This table is sized from EnumOrdinals.values(7), but only its first three slots are
        // filled; any further slots stay 0.
        int[] iArr2 = new int[EnumOrdinals.values(7).length];
        try {
            iArr2[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr2[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr2[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        stateOrdinals = iArr2;
    }
}
