/*
 * Builds int tables indexed by enum ordinal. The tables turn ConsentStatus and ConsentType values
 * into switch case numbers 1 to 3. Any ordinal not filled in stays 0.
 */
package app.consent5;

/**
 * Switch lookup tables for the consent enums.
 */
public abstract class ConsentStateMapping {

    public static final int[] $SwitchMap$app$consent5$ConsentState;

    static {
        int[] stateMap = new int[ConsentStatus.values().length];
        try {
            // Status ordinal 0 maps to 1, ordinal 3 to 2 and ordinal 2 to 3. Ordinal 1 stays 0, so
            // a switch on it takes the default branch.
            stateMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ConsentStatus state = ConsentStatus.Active;
            stateMap[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ConsentStatus state = ConsentStatus.Active;
            stateMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$consent5$ConsentState = stateMap;
        int[] kindMap = new int[ConsentType.values().length];
        try {
            kindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ConsentType kind = ConsentType.Consent;
            kindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ConsentType kind = ConsentType.Consent;
            kindMap[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
