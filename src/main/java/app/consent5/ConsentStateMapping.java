package app.consent5;

/**
 * Switch lookup tables for the consent enums.
 */
public abstract class ConsentStateMapping {

    public static final int[] $SwitchMap$app$consent5$ConsentState;

    static {
        // Sized by enum count and indexed by ordinal; unset slots stay 0, which no case number
        // uses.
        int[] stateMap = new int[ConsentState.values().length];
        // Each NoSuchFieldError catch lets class loading go on if an enum constant no longer
        // exists.
        try {
            stateMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ConsentState state = ConsentState.Active;
            stateMap[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ConsentState state = ConsentState.Active;
            stateMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$consent5$ConsentState = stateMap;
        int[] kindMap = new int[ConsentKind.values().length];
        try {
            kindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ConsentKind kind = ConsentKind.Consent;
            kindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ConsentKind kind = ConsentKind.Consent;
            kindMap[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
