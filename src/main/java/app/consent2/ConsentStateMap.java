/*
 * Builds switch lookup tables indexed by ConsentStatus and ConsentType ordinals; slots left unset
 * stay 0, which matches no case.
 */
package app.consent2;

import app.consent5.ConsentStatus;
import app.consent5.ConsentType;

public abstract class ConsentStateMap {
    // Maps enum ordinals to switch case indices.
    public static final int[] $SwitchMap$app$privacy$ConsentStatus;

    static {
        int[] statusMap = new int[ConsentStatus.values().length];
        try {
            // Each write has its own try, so a NoSuchFieldError skips only one slot. Here ordinal
            // 0 maps to case 1, ordinal 2 to case 2, and ordinal 1 stays 0.
            statusMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ConsentStatus active = ConsentStatus.Active;
            statusMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$privacy$ConsentStatus = statusMap;
        int[] typeMap = new int[ConsentType.values().length];
        try {
            typeMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ConsentType consent = ConsentType.Consent;
            typeMap[0] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
