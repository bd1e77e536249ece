package app.tokens;

/**
 * Holder of the default spacing token set that app/ui/SpacingDefaults reads before its own values
 * (written nowhere in the first commit; plain form, README).
 */
public final class SpacingTokens {
    public static final SpacingSpec defaults = new SpacingSpec();

    private SpacingTokens() {
    }
}
