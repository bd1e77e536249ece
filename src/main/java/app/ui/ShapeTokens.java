/*
 * Republishes the shape token corner sizes under this class. The static block checks a fixed
 * percent against the range 0 to 100 and calls Preconditions.fail outside it.
 */
package app.ui;

public abstract class ShapeTokens {
    public static final app.shapes.CornerSize cornerSmall = app.tokens.ShapeDefaults.cornerSmall;
    public static final app.shapes.CornerSize cornerLarge = app.tokens.ShapeDefaults.cornerLarge;
    public static final app.shapes.CornerSize cornerMedium = app.tokens.ShapeDefaults.cornerMedium;
    public static final app.shapes.CornerSize cornerExtraSmall = app.tokens.ShapeDefaults.cornerExtraSmall;
    public static final app.shapes.CornerSize cornerExtraLarge = app.tokens.ShapeDefaults.cornerExtraLarge;
    public static final app.shapes.CornerSize cornerFull = app.tokens.ShapeDefaults.cornerFull;
    public static final app.shapes.CornerSize cornerNone = app.tokens.ShapeDefaults.cornerNone;
    public static final app.shapes.CornerSize cornerLargeTop = app.tokens.ShapeDefaults.cornerLargeTop;
    public static final app.shapes.CornerSizes cornerSizes = app.tokens.ShapeDefaults.cornerSizes;

    static {
        // 100 sits on the inclusive upper bound, since the test uses strict < and >, so the check
        // passes and class loading goes on.
        float percent = 100;
        if (percent < 0.0F || percent > 100.0F) {
            app.checks.Preconditions.fail("The percent should be in the range of [0, 100]");
        }
    }
}
