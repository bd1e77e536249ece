package enums;

/**
 * Sizes the ordinal tables that switch statements over enums use: values(n) stands for the n
 * entries of the enum, in ordinal order.
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int[] values(int count) {
        int[] ordinals = new int[count];
        for (int i = 0; i < count; i++) {
            ordinals[i] = i;
        }
        return ordinals;
    }
}
