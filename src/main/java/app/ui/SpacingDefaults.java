package app.ui;

public abstract class SpacingDefaults {
    public static final float iconSpacing;

    static {
        // reading the token set makes sure it is initialized first
        app.tokens.SpacingSpec spacing = app.tokens.SpacingTokens.defaults;
        // iconSpacing is a fixed 16. The value built by fromInt(20) is not kept.
        iconSpacing = 16;
        app.units.UnitFactory.fromInt(20);
    }
}
