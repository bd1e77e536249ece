/*
 * Ordinal-to-case lookup table, filled once when the class is initialized.
 */
package app.events3;

import enums.EnumOrdinals;

public abstract class SwitchMapping {
    public static final int[] indexMap;

    static {
        // Length equals the number of EnumOrdinals.values(5). Any slot not written below stays 0.
        int[] iArr = new int[EnumOrdinals.values(5).length];
        try {
            // Index 4 maps to 1, and indexes 0 to 3 map to 2 to 5; for example, indexMap[2] is 4.
            iArr[4] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[0] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[1] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[2] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[3] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        indexMap = iArr;
    }
}
